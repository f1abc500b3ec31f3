/*
 * Handles clicks for the login dialogs, with the branch chosen by the type given at construction.
 * Type 0 opts into biometrics and shows the prompt, type 1 opts out and starts the sign-in, and
 * any other type logs out.
 */
package app.login;

import android.content.DialogInterface;

import com.syvilia.athenapatient.BaseFragment;
import com.syvilia.athenapatient.features.login.LoginFragment;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final LoginFragment fragment;

    public LoginDialogClickListener(LoginFragment loginFragment, int i) {
        this.type = i;
        this.fragment = loginFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index i is ignored, so the same listener must be built with a
        // different type for each button.
        switch (this.type) {
            case 0:
                LoginFragment acceptFragment = this.fragment;
                // Accept and decline both store IS_CLEAN_INSTALL as true; only the USE_BIOMETRIC
                // value differs between them.
                acceptFragment.getWebAuthManager().addToSharedPrefs("IS_CLEAN_INSTALL", Boolean.TRUE);
                acceptFragment.getWebAuthManager().addToSharedPrefs("USE_BIOMETRIC", Boolean.TRUE);
                acceptFragment.getPreferences().showBioAuthPrompt();
                return;
            case 1:
                LoginFragment declineFragment = this.fragment;
                declineFragment.getWebAuthManager().addToSharedPrefs("IS_CLEAN_INSTALL", Boolean.TRUE);
                declineFragment.getWebAuthManager().addToSharedPrefs("USE_BIOMETRIC", Boolean.FALSE);
                declineFragment.getLoginViewModel().startOktaLogin();
                return;
            // Any type other than 0 or 1, for example 2 or -1, lands here.
            default:
                BaseFragment baseFragment = this.fragment;
                baseFragment.getFeatureManager().logout();
                return;
        }
    }
}
