/*
 * Declares one callback that attaches an implementation to a given LoginFragment.
 */
package app.login;

import com.syvilia.athenapatient.features.login.LoginFragment;

public interface LoginFragmentBinder {
    void attachTo(LoginFragment fragment);
}
