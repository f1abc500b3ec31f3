package quarino;

import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 bound to fetchPatients on one view model. Each invoke builds a new
 * FetchPatientsCoroutine, so calls never share coroutine state.
 */
public final class FetchPatientsReference
  extends ke.l_2
  implements Function0
{
  public FetchPatientsReference(QuariNoBodyViewModel viewModel)
  {
    super(0, viewModel, QuariNoBodyViewModel.class, "fetchPatients", "fetchPatients()V", 0);
  }
  
  @Override
  public final Object invoke()
  {
    QuariNoBodyViewModel viewModel = (QuariNoBodyViewModel)receiver;viewModel.getClass();
    ya.a_2.f(androidx.activity.k_2.p(viewModel), null, 0, new FetchPatientsCoroutine(viewModel, null), 3);  return Unit.INSTANCE;
  }
}
