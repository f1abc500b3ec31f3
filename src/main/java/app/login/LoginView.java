package app.login;

import app.base.BaseView;
import be.d_2;
import bioauth.BioAuthDialogs;
import bioauth.Preferences;

/**
 * Login screen contract that also receives biometric preference changes and biometric prompt and
 * failure callbacks.
 */
public interface LoginView extends BaseView, Preferences.Listener, BioAuthDialogs.PromptListener, BioAuthDialogs.FailureListener {
    Object awaitBioAuth(d_2<? super Boolean> continuation);
    void onOktaSignIn();
    void navigateToHome();
    void navigateToMain();
    void showBioAuthPrompt();
    void showProgress();
    void hideProgress();
    void showSignInScreen();
    void showLoginError();
}
