package app.login;

import app.base.BaseView;
import auth.AuthCallbacks;
import auth.Preferences;

/**
 * Login screen contract that also receives the biometric prompt's outcomes and the sign-in's
 * login callbacks.
 */
public interface LoginView extends BaseView, Preferences.BiometricListener, AuthCallbacks.LoginListener {
    void onOktaSignIn();
    void goToLoginSuccess();
    void show429ErrorDialog();
    void showBioAuthPrompt();
    void showProgress();
    void hideProgress();
    void showSignInScreen();
    void onContextNotEnabled();
    void onContextNotValid();
    void onContextLockout();
    void onUpdateRequired();
}
