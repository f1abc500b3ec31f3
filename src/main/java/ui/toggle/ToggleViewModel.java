/*
 * Holds a toggle's enabled and checked flags and a listener for its two actions, and notifies
 * data-bound views when checked changes.
 */
package ui.toggle;

import auth.Preferences;

import app.base.DataBindingObservable;

public final class ToggleViewModel extends DataBindingObservable {

    public final Preferences prefs;
    public final ToggleListener listener;

    public boolean enabled;
    public boolean checked;

    public ToggleViewModel(Preferences prefs, ToggleListener listener) {
        this.prefs = prefs;
        this.listener = listener;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;

        // Every call notifies these seven property ids in this order, even when the value is
        // unchanged, so every binding that depends on checked refreshes.
        notifyPropertyChanged(34);
        notifyPropertyChanged(40);
        notifyPropertyChanged(39);
        notifyPropertyChanged(10);
        notifyPropertyChanged(9);
        notifyPropertyChanged(38);
        notifyPropertyChanged(35);
    }

    public interface ToggleListener {
        void onPrimaryAction();
        void onSecondaryAction();
    }
}
