/*
 * Function reference to fetchProviderLocations, bound to one QuariNoBodyViewModel. Each invoke
 * launches a new FetchProviderLocationsCoroutine in the receiver's viewModelScope and returns Unit
 * immediately.
 */
package quarino;

import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FetchProviderLocationsReference
  extends kotlin.jvm.internal.FunctionReferenceImpl
  implements Function0
{
  public FetchProviderLocationsReference(QuariNoBodyViewModel viewModel)
  {
    super(0, viewModel, QuariNoBodyViewModel.class, "fetchProviderLocations", "fetchProviderLocations()V", 0);
  }
  
  @Override
  public final Object invoke()
  {
    // The receiver is cast back from the superclass field; getClass throws NullPointerException if
    // no view model was bound.
    QuariNoBodyViewModel viewModel = (QuariNoBodyViewModel)receiver;viewModel.getClass();
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchProviderLocationsCoroutine(viewModel));  return Unit.INSTANCE;
  }
}
