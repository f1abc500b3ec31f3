package app.splash;

import app.base.BaseView;
import bioauth.BioAuthDialogs;
import bioauth.Preferences;

/**
 * Splash screen contract that also receives biometric preference changes, failure callbacks and
 * tap-outside dialog callbacks.
 */
public interface SplashView extends BaseView, Preferences.Listener, BioAuthDialogs.FailureListener, BioAuthDialogs.TapOutsideListener {
    void navigateToLogin();
    void navigateToMain();
    void navigateToHome();
    void showProgress();
    void hideProgress();
    void showUnauthorized();
    void showError();
}
