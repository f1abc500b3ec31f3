package app.selveria;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
    ya.a_2.f(androidx.activity.k_2.p(viewModel), null, 0, new FetchSelveRiaContinuation(viewModel, null), 3);
    return Unit.INSTANCE;
  }
}
