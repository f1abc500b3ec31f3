/*
 * Function reference to fetchPatients, bound to one QuariNoBodyViewModel. Its invoke launches
 * FetchPatientsCoroutine in the receiver's viewModelScope and returns Unit without waiting.
 */
package quarino;

import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FetchPatientsReference
  extends kotlin.jvm.internal.FunctionReferenceImpl
  implements Function0
{
  public FetchPatientsReference(QuariNoBodyViewModel viewModel)
  {
    super(0, viewModel, QuariNoBodyViewModel.class, "fetchPatients", "fetchPatients()V", 0);
  }
  
  @Override
  public final Object invoke()
  {
    // The receiver comes from the FunctionReferenceImpl superclass; getClass throws
    // NullPointerException if it is null.
    QuariNoBodyViewModel viewModel = (QuariNoBodyViewModel)receiver;viewModel.getClass();
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchPatientsCoroutine(viewModel));  return Unit.INSTANCE;
  }
}
