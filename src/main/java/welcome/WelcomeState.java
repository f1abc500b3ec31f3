package welcome;

import app.base.DataBindingObservable;

/** State of the push-priming screen; its buttons call back into the listener. */
public final class WelcomeState extends DataBindingObservable {
    public interface Listener {
        void onEnableNotificationsClicked();

        void onNotNowClicked();
    }

    public final Listener listener;

    public WelcomeState(Listener listener) {
        this.listener = listener;
    }
}
