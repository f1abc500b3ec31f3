/*
 * Dispatches a bound switch change, by mode, to the model it was built with; model and mode must
 * be paired as created, or the cast throws ClassCastException.
 */
package listeners;

import android.widget.CompoundButton;

import features.login.FormViewModel;
import flags.ContactRow;
import mockoptions.DevGroupItem;

/**
 * The bindings' switches: the developer tools' analytics switch (mode 0), a feature flag's (mode 1)
 * and a mock-data operation's error switch (mode 2).
 */
public final class AmplitudeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Object model;
    public final int mode;

    public AmplitudeToggleListener(Object model, int mode) {
        this.model = model;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (mode == 0) {
            ((FormViewModel) model).listener.onAmplitudeToggled(checked);
        } else if (mode == 1) {
            ContactRow row = (ContactRow) model;
            // The row's checked state is updated before the listener is called, so the row already
            // matches the switch when the listener runs.
            row.checked = checked;
            row.listener.onFlagChanged(row.label, checked);
        } else {
            DevGroupItem group = (DevGroupItem) model;
            group.listener.onOptionToggled(group.option.fieldName, checked);
        }
    }
}
