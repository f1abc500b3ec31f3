/*
 * Turns a click in the shake panel into one call on the panel's listener, picked by the code fixed
 * at construction; the listener is read from the item at click time, not stored here.
 */
package developer;

import android.view.View;

/** A click in the shake panel: 0 second button, 1 mock data, 2 close, 3 feature flags, 4 background, 5 first button. */
public final class ItemClickHandler implements View.OnClickListener {
    public final MessageItemModel item;
    public final int code;

    public ItemClickHandler(MessageItemModel item, int code) {
        this.item = item;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        MessageItemModel.Listener listener = item.listener;
        // Codes 0 to 4 each map to their own callback; every other code, 5 and any unlisted value
        // alike, falls to the settings callback.
        switch (code) {
            case 0:
                listener.onRevokeTokenClicked();
                return;
            case 1:
                listener.onMockDataClicked();
                return;
            case 2:
                listener.onCloseClicked();
                return;
            case 3:
                listener.onFeatureFlagsClicked();
                return;
            case 4:
                listener.onBackgroundClicked();
                return;
            default:
                listener.onSettingsClicked();
        }
    }
}
