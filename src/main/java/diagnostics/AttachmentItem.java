/*
 * Row model for one attachment of a test result in a data-bound list. It binds itself to
 * list_item_attachment, and a click on the row (ClickHandler mode 2) passes image to the listener.
 */
package diagnostics;

import adapter.PortalItem;
import app.base.DataBindingObservable;

import com.syvilia.athenapatient.R;

import com.syvilia.core.model.Attachment;
import com.syvilia.core.model.TestResult;

/** One attachment of a result; choosing it asks the listener to open it. */
public final class AttachmentItem extends DataBindingObservable implements PortalItem<AttachmentItem> {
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

    @Override
    public AttachmentItem getBindingModel() {
        // The row is its own binding variable, so the layout reads image, record and listener
        // directly.
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_attachment;
    }
}
