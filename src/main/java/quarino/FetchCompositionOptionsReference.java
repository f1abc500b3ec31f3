package quarino;

import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 bound to fetchCompositionOptions on one view model. Each invoke builds a new
 * FetchCompositionOptionsCoroutine, so calls never share coroutine state.
 */
public final class FetchCompositionOptionsReference
  extends ke.l_2
  implements Function0
{
  public FetchCompositionOptionsReference(QuariNoBodyViewModel viewModel)
  {
    super(0, viewModel, QuariNoBodyViewModel.class, "fetchCompositionOptions", "fetchCompositionOptions()V", 0);
  }
  
  @Override
  public final Object invoke()
  {
    QuariNoBodyViewModel viewModel = (QuariNoBodyViewModel)receiver;viewModel.getClass();
    ya.a_2.f(androidx.activity.k_2.p(viewModel), null, 0, new FetchCompositionOptionsCoroutine(viewModel, null), 3);  return Unit.INSTANCE;
  }
}
