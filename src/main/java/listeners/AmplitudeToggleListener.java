package listeners;

import android.widget.CompoundButton;

import flags.ContactRow;
import mockoptions.DevGroupItem;

/** The bindings' switches: a feature flag's (mode 1) and a mock-data operation's error switch (mode 2). */
public final class AmplitudeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Object model;
    public final int mode;

    public AmplitudeToggleListener(Object model, int mode) {
        this.model = model;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (mode == 1) {
            ContactRow row = (ContactRow) model;
            row.checked = checked;
            row.listener.onFlagChanged(row.label, checked);
        } else {
            DevGroupItem group = (DevGroupItem) model;
            group.listener.onOptionToggled(group.option.fieldName, checked);
        }
    }
}
