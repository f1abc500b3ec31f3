/*
 * Injection entry point that fills the unauthorized fragment's injected members.
 */
package unauthorized;

import com.syvilia.athenapatient.features.unauthorized.UnauthorizedFragment;

public interface UnauthorizedFragmentComponent {

    void inject(UnauthorizedFragment unauthorizedFragment);

}
