/*
 * Deferred task that, each time it is invoked, launches FetchAttachmentContinuation for the stored
 * URL in the view model's viewModelScope. invoke returns Unit without waiting, and clearing the
 * view model cancels the launched work.
 */
package app.selveria;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TestResultAttachmentCoroutine
  extends Lambda
  implements Function0
{
  public final SelveRiaViewModel viewModel;
  public final String url;
  
  public TestResultAttachmentCoroutine(SelveRiaViewModel viewModel, String url)
  {
    super(0);
    this.viewModel = viewModel;
    this.url = url;
  }
  
  @Override
  public final Object invoke()
  {
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchAttachmentContinuation(viewModel, url));
    return Unit.INSTANCE;
  }
}
