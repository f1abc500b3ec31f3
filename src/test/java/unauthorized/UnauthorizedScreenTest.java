/*
 * Checks, for each LoginErrorState value, which view method each of the unauthorized presenter's
 * two buttons reaches. A LoginErrorClickListener over the presenter's loginHandler is clicked with
 * index 0 and then with index 1, and RecordingView logs the three methods that matter as short
 * words.
 */
package unauthorized;

import static org.junit.Assert.assertEquals;

import app.login.error.LoginErrorClickListener;

import com.syvilia.network.constant.LoginErrorState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The unauthorized screen's two buttons for each login error state. */
public class UnauthorizedScreenTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void buttonsFollowTheErrorState() {
        for (LoginErrorState state : LoginErrorState.values()) {
            // The list is cleared for each state, so each assertion sees only that state's two
            // clicks, in click order.
            calls.clear();
            UnauthorizedPresenter presenter = new UnauthorizedPresenter(state);
            presenter.view = new RecordingView();
            new LoginErrorClickListener(presenter.loginHandler, 0).onClick(null);
            new LoginErrorClickListener(presenter.loginHandler, 1).onClick(null);
            // The main button updates the app when an update is required, else opens the portal;
            // the other logs out.
            String main = state == LoginErrorState.UPDATE_REQUIRED ? "update" : "portal";
            assertEquals(state.name(), List.of(main, "logout"), calls);
        }
    }

    private final class RecordingView implements UnauthorizedView {
        @Override public void showUnauthorized() { calls.add("portal"); }
        @Override public void logout() { calls.add("logout"); }
        @Override public void navigateToLogin() { calls.add("update"); }
        /**
         * The other view methods log nothing, so a click that reached one of them would leave the
         * list short and fail the assertion.
         */
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onRetry() { }
        @Override public void showError(Exception exception) { }
        @Override public void onSessionExpired() { }
        @Override public void onSessionExpired2() { }
        @Override public void onSignedOut() { }
        @Override public void onTokenError(Exception exception) { }
    }
}
