package diagnostics;

import app.base.DataBindingObservable;

import com.syvilia.core.model.TestResult;

import java.util.Collections;
import java.util.List;

/** The attachments screen: the result they belong to, its attachment rows, and the download state. */
public final class DiagnosticItem extends DataBindingObservable {
    public interface Listener {
        void onDone();
    }

    public final TestResult diagnosis;
    public final Listener listener;
    public List<AttachmentItem> attachments = Collections.emptyList();
    /** A download is running (the list hides, the progress shows). */
    public boolean expanded;

    public DiagnosticItem(TestResult diagnosis, Listener listener) {
        this.diagnosis = diagnosis;
        this.listener = listener;
    }
}
