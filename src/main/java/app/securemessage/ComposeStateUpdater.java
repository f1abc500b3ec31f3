/*
 * Marks the compose model as expandable and its subject as measured, notifying data binding after
 * each change. Property 71 is notified again after subjectMeasured is set, so its bindings see the
 * second update too.
 */
package app.securemessage;

public final class ComposeStateUpdater {
    public final SecureMessageComposeModel model;

    public ComposeStateUpdater(SecureMessageComposeModel model) {
        this.model = model;
    }

    public final void onLoaded() {
        model.expandable = true;
        model.notifyPropertyChanged(71);
        model.notifyPropertyChanged(28);
        model.notifyPropertyChanged(22);
        model.notifyPropertyChanged(73);
        model.notifyPropertyChanged(69);
        model.notifyPropertyChanged(29);
        model.subjectMeasured = true;
        model.notifyPropertyChanged(71);
    }
}
