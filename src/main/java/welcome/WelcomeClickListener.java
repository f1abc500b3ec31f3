package welcome;

import android.view.View;

/** Click on the priming screen: action 0 enables notifications, any other says not now. */
public final class WelcomeClickListener implements View.OnClickListener {
    public final WelcomeState state;
    public final int action;

    public WelcomeClickListener(WelcomeState state, int action) {
        this.state = state;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            state.listener.onEnableNotificationsClicked();
        } else {
            state.listener.onNotNowClicked();
        }
    }
}
