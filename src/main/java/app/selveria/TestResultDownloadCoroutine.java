package app.selveria;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * onDetailsClick passes this to checkJwtToken. patientId and idor are captured at construction, so
 * later changes to the test result are not seen.
 */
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
    ya.a_2.f(androidx.activity.k_2.p(viewModel), null, 0, new FetchTestResultUrlContinuation(viewModel, patientId, idor, null), 3);
    return Unit.INSTANCE;
  }
}
