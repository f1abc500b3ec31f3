/*
 * Each entry's view gets its own listener built with a fixed entry number, and onClick maps that
 * number to exactly one callback of the shared state's Listener.
 */
package settings;

import android.view.View;

/** The account screen's entries: 0 patient portals, 1 feedback, 2 terms, 3 FAQ, 4 developer tools, 5 logout, 6 privacy. */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsState state;
    public final int entry;

    public SettingsClickListener(SettingsState state, int entry) {
        this.state = state;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        // The listener is read from state at click time, not kept in this object.
        SettingsState.Listener listener = state.listener;
        switch (entry) {
            case 0:
                listener.onPatientPortalsClicked();
                return;
            case 1:
                listener.onFeedbackClicked();
                return;
            case 2:
                listener.onTermsClicked();
                return;
            case 3:
                listener.onFaqClicked();
                return;
            case 4:
                listener.onDeveloperToolsClicked();
                return;
            case 5:
                listener.onLogoutClicked();
                return;
            // Any number outside 0 to 5 lands here, negative numbers included, so it opens
            // privacy.
            default:
                listener.onPrivacyClicked();
        }
    }
}
