package app.securemessage;

import com.syvilia.core.model.SecureMessageThread;

import java.util.List;

import app.base.DataBindingObservable;
import app.binding.PortalItem;

import yd.a0_2;

public final class SecureMessageComposeModel extends DataBindingObservable {
    public int counter;
    public SecureMessageThread thread;
    public boolean sendEnabled;
    public boolean showAttachments;
    public boolean ready;
    public boolean sent;
    public final ComposeListener listener;
    public boolean readOnly;
    public String text;
    public List<? extends PortalItem<?>> items;

    static {
        new Companion(0);
    }

    public SecureMessageComposeModel(ComposeListener listener) {
        this.listener = listener;
        // Starts read-only, so canSend stays false until readOnly is cleared.
        readOnly = true;
        // Starts empty rather than null, so canSend can call length() before any input.
        text = "";
        items = a0_2.e;
    }

    /**
     * True only when editable, a thread is set, it allows replies and the text is non-empty. A
     * single space counts.
     */
    public final boolean canSend() {
        if (!readOnly) {
            SecureMessageThread thread = this.thread;
            if (thread != null && thread.getCanReply() && text.length() > 0) {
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
