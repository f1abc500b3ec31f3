package diagnostics;

import app.base.DataBindingObservable;

import com.syvilia.core.model.Attachment;
import com.syvilia.core.model.TestResult;

/** One attachment of a result; choosing it asks the listener to open it. */
public final class AttachmentItem extends DataBindingObservable {
    public interface Listener {
        void onAttachmentSelected(Attachment attachment);
    }

    public final Attachment image;
    public final TestResult record;
    public final Listener listener;

    public AttachmentItem(Attachment image, TestResult record, Listener listener) {
        this.image = image;
        this.record = record;
        this.listener = listener;
    }
}
