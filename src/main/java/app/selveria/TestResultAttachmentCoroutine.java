package app.selveria;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The view model passes this to checkJwtToken. Each invoke builds a new
 * FetchAttachmentContinuation for the stored url.
 */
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
    ya.a_2.f(androidx.activity.k_2.p(viewModel), null, 0, new FetchAttachmentContinuation(viewModel, url, null), 3);
    return Unit.INSTANCE;
  }
}
