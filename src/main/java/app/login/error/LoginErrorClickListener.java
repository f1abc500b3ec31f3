/*
 * Routes clicks on the login error screen to one of the presenter's three callbacks, chosen by the
 * action code given at construction and, for the primary button, by the error state.
 */
package app.login.error;

import android.view.View;

import com.syvilia.network.constant.LoginErrorState;

public final class LoginErrorClickListener implements View.OnClickListener {
    public final int action;
    public final LoginErrorPresenter presenter;

    public LoginErrorClickListener(LoginErrorPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 updates when the state is UPDATE_REQUIRED and retries otherwise; every other code
        // dismisses.
        switch (action) {
            case 0:
                if (presenter.errorState == LoginErrorState.UPDATE_REQUIRED) {
                    presenter.actions.onUpdateClicked();
                } else {
                    presenter.actions.onRetryClicked();
                }
                return;
            default:
                presenter.actions.onDismissClicked();
                return;
        }
    }
}
