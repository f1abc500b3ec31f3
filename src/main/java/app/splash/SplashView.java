package app.splash;

import app.base.BaseView;
import auth.AuthCallbacks;
import auth.Preferences;

/**
 * Splash screen contract that also receives the biometric prompt's outcomes and the sign-in's
 * token refresh callbacks.
 */
public interface SplashView extends BaseView, Preferences.BiometricListener, AuthCallbacks.RefreshListener {
    void proceedNext();
    void showProgress4();
    void show500ErrorMessage();
    void showProgress();
    void hideProgress();
    void showProgress6();
    void showError();
    void showContextNotEnabled();
    void showContextNotValid();
}
