/*
 * Pairs a login error state with the callbacks for the error screen's three buttons, as a
 * data-binding observable; LoginErrorClickListener reads both fields to pick a callback.
 */
package app.login.error;

import com.syvilia.network.constant.LoginErrorState;

import app.base.DataBindingObservable;

public final class LoginErrorPresenter extends DataBindingObservable {
    public final LoginErrorState errorState;
    public final LoginErrorActions actions;

    public LoginErrorPresenter(LoginErrorState errorState, LoginErrorActions actions) {
        this.errorState = errorState;
        this.actions = actions;
    }

    public interface LoginErrorActions {
        void onRetryClicked();

        void onDismissClicked();

        void onUpdateClicked();
    }
}
