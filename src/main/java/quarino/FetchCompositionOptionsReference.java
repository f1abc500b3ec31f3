/*
 * Function reference to fetchCompositionOptions, bound to one QuariNoBodyViewModel. Its invoke
 * does not call that method: it launches FetchCompositionOptionsCoroutine in the receiver's
 * viewModelScope and returns Unit.
 */
package quarino;

import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FetchCompositionOptionsReference
  extends kotlin.jvm.internal.FunctionReferenceImpl
  implements Function0
{
  public FetchCompositionOptionsReference(QuariNoBodyViewModel viewModel)
  {
    super(0, viewModel, QuariNoBodyViewModel.class, "fetchCompositionOptions", "fetchCompositionOptions()V", 0);
  }
  
  @Override
  public final Object invoke()
  {
    // getClass on the receiver throws NullPointerException at once if the bound view model is
    // null.
    QuariNoBodyViewModel viewModel = (QuariNoBodyViewModel)receiver;viewModel.getClass();
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCompositionOptionsCoroutine(viewModel));  return Unit.INSTANCE;
  }
}
