package app.base;

import view.ViewContracts;

public interface BaseView extends ViewContracts.ViewContract {

    void showProgress();

    void hideProgress();

    void onRetry();

    void showError(Exception exception);

    /**
     * Called once the session has expired; implementers decide what follows.
     */
    void onSessionExpired();
}
