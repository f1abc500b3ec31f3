/*
 * Copies each text change into the model's messageText, then notifies three property ids so the
 * bindings reading them refresh.
 */
package app.securemessage;

import app.binding.TextChangeListener;

public final class SubjectWatcher implements TextChangeListener {
    public final SecureMessageComposeModel model;

    public SubjectWatcher(SecureMessageComposeModel model) {
        this.model = model;
    }

    @Override
    public final void onTextChanged(String subject) {
        model.messageText = subject;
        model.notifyPropertyChanged(45);
        model.notifyPropertyChanged(61);
        model.notifyPropertyChanged(62);
    }
}
