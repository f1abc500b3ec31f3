/*
 * ViewModel for the unauthorized screen. It builds a LoginErrorPresenter for the given error state
 * with itself as the action listener, and maps each action to one view call. Retry shows the
 * unauthorized state again, dismiss logs out, and update navigates to login.
 */
package unauthorized;

import app.base.BaseViewModel;

import app.login.error.LoginErrorPresenter;

import com.syvilia.network.constant.LoginErrorState;

public final class UnauthorizedPresenter extends BaseViewModel<UnauthorizedView> implements LoginErrorPresenter.LoginErrorActions {
    public final LoginErrorPresenter loginHandler;

    public UnauthorizedPresenter(LoginErrorState errorState) {
        this.loginHandler = new LoginErrorPresenter(errorState, this);
    }

    @Override
    public void onRetryClicked() {
        ((UnauthorizedView) getView()).showUnauthorized();
    }

    @Override
    public void onDismissClicked() {
        ((UnauthorizedView) getView()).logout();
    }

    @Override
    public void onUpdateClicked() {
        ((UnauthorizedView) getView()).navigateToLogin();
    }
}
