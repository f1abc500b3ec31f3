/*
 * Zero-argument task that launches FetchSelveRiaContinuation in the view model's viewModelScope,
 * inheriting that scope's context, and returns Unit before the coroutine finishes. Clearing the
 * view model cancels anything it launched.
 */
package app.selveria;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each invoke builds a fresh FetchSelveRiaContinuation. Only the view model is captured.
 */
public final class TestResultObservationsCoroutine
  extends Lambda
  implements Function0
{
  public final SelveRiaViewModel viewModel;
  
  public TestResultObservationsCoroutine(SelveRiaViewModel viewModel)
  {
    super(0);
    this.viewModel = viewModel;
  }
  
  @Override
  public final Object invoke()
  {
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSelveRiaContinuation(viewModel));
    return Unit.INSTANCE;
  }
}
