package app.messages;

import app.base.DataBindingObservable;

/** A date heading among message rows. */
public final class MessageDateGroup extends DataBindingObservable {
    public final String label;

    public MessageDateGroup(String label) {
        this.label = label;
    }
}
