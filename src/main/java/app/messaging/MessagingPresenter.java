package app.messaging;

import app.base.DataBindingObservable;

/** The inbox screen's state; its compose button asks the listener for a new message. */
public final class MessagingPresenter extends DataBindingObservable {
    public interface Listener {
        void onComposeRequested();
    }

    public final Listener listener;

    public MessagingPresenter(Listener listener) {
        this.listener = listener;
    }
}
