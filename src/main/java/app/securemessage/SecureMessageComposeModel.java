/*
 * Holds the observable state of the secure message compose screen: the thread, the typed text, the
 * message list and the UI flags, plus the listener for send and draft actions. Watchers and click
 * listeners write the fields directly and call notifyPropertyChanged themselves.
 */
package app.securemessage;

import com.syvilia.core.model.SecureMessageThread;

import java.util.List;

import app.base.DataBindingObservable;
import adapter.PortalItem;

import kotlin.collections.EmptyList;

public final class SecureMessageComposeModel extends DataBindingObservable {
    public int scrollPosition;
    public SecureMessageThread thread;
    public boolean inputFocused;
    public boolean expanded;
    public boolean expandable;
    public boolean subjectMeasured;
    public final ComposeListener listener;
    public boolean sending;
    public String messageText;
    public List<? extends PortalItem<?>> messages;

    static {
        new Companion(0);
    }

    public SecureMessageComposeModel(ComposeListener listener) {
        this.listener = listener;
        // A new model starts with sending true, so canSend stays false until sending is cleared.
        sending = true;
        messageText = "";
        messages = EmptyList.INSTANCE;
    }

    /**
     * With sending false, a thread that can reply and the text "hi", this returns true; a null
     * thread or empty text returns false.
     */
    public final boolean canSend() {
        if (!sending) {
            SecureMessageThread thread = this.thread;
            if (thread != null && thread.getCanReply() && messageText.length() > 0) {
                return true;
            }
        }
        return false;
    }

    public interface ComposeListener {
        void setDraft(String draft);

        void onSendClicked();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(int marker) {
            this();
        }
    }
}
