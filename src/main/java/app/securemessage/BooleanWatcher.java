/*
 * Copies a checked-state change into the compose model's inputFocused flag, then notifies data
 * binding of that single property.
 */
package app.securemessage;

import app.binding.CheckedChangeListener;

public final class BooleanWatcher implements CheckedChangeListener {
    public final SecureMessageComposeModel model;

    public BooleanWatcher(SecureMessageComposeModel model) {
        this.model = model;
    }

    @Override
    public final void onCheckedChanged(boolean enabled) {
        model.inputFocused = enabled;
        model.notifyPropertyChanged(42);
    }
}
