package app.base;

import auth.AuthCallbacks;

/**
 * Callbacks a screen implements for progress, errors, retries and session expiry, on top of the
 * logout listener it inherits.
 */
public interface BaseView extends AuthCallbacks.LogoutListener {

    void showProgress();

    void hideProgress();

    void onRetry();

    void showError(Exception exception);

    void onSessionExpired();
}
