package settings;

import android.widget.CompoundButton;

import switches.CheckBindingAdapters;

/** The account screen's switches: 0 push notifications, any other biometrics. */
public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsState state;
    public final int which;

    public SettingsCheckListener(SettingsState state, int which) {
        this.state = state;
        this.which = which;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (CheckBindingAdapters.isSetByBinding(button)) {
            return; // the bound state shown, not a tap
        }
        if (which == 0) {
            state.listener.onPushNotificationsToggled(checked);
        } else {
            state.listener.onFingerprintToggled(checked);
        }
    }
}
