package developer;

import app.base.DataBindingObservable;

/** The shake (developer) panel: its rows and buttons call back into the listener. */
public final class MessageItemModel extends DataBindingObservable {
    public interface Listener {
        /** The panel's second button: revoke the refresh token. */
        void onRevokeTokenClicked();

        /** The mock-data row. */
        void onMockDataClicked();

        /** The close (menu) button. */
        void onCloseClicked();

        /** The feature-flag row. */
        void onFeatureFlagsClicked();

        /** A tap on the panel's background: the keyboard closes. */
        void onBackgroundClicked();

        /** The panel's first button: the app's settings. */
        void onSettingsClicked();
    }

    public final Listener listener;

    public MessageItemModel(Listener listener) {
        this.listener = listener;
    }
}
