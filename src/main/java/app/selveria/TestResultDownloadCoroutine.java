/*
 * Deferred task capturing a view model, a patient id and an idor. Each invoke launches a new
 * coroutine in that view model's viewModelScope, which runs FetchTestResultUrlContinuation with
 * those values. invoke returns Unit at once without waiting for the fetch.
 */
package app.selveria;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TestResultDownloadCoroutine
  extends Lambda
  implements Function0
{
  public final SelveRiaViewModel viewModel;
  public final String patientId;
  public final String idor;
  
  public TestResultDownloadCoroutine(SelveRiaViewModel viewModel, String patientId, String idor)
  {
    super(0);
    this.viewModel = viewModel;
    this.patientId = patientId;
    this.idor = idor;
  }
  
  @Override
  public final Object invoke()
  {
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTestResultUrlContinuation(viewModel, patientId, idor));
    return Unit.INSTANCE;
  }
}
