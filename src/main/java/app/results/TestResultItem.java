/*
 * Row model for one test result and the listener that handles taps on it. Its title text names the
 * first attachment's content type when that type is known.
 */
package app.results;

import com.syvilia.core.model.Attachment;
import com.syvilia.core.model.TestResult;

import java.util.List;

import app.base.DataBindingObservable;

import kotlin.collections.CollectionsKt;

import type.AttachmentContentType;

public final class TestResultItem extends DataBindingObservable {
    public final TestResult testResult;
    public final ResultClickListener listener;

    // Prefixes the title with the first attachment's content type, when there is one.
    public final String titleWithContentType() {
        String label;
        List<Attachment> attachments = this.testResult.getAttachments();
        if (attachments == null) {
            label = null;
        } else {
            Attachment attachment = CollectionsKt.firstOrNull(attachments);
            if (attachment == null) {
                label = null;
            } else {
                AttachmentContentType contentType = attachment.getContentType();
                label = contentType == null ? null : contentType.rawValue;
            }
        }
        // The bare title is returned when attachments is null or empty, when the first attachment
        // has no content type, or when its raw value is empty. Otherwise, a raw value of pdf and a
        // title of Lipid panel give "pdf: Lipid panel".
        boolean noLabel = true;
        if (label != null && label.length() != 0) {
            noLabel = false;
        }
        if (noLabel) {
            return this.testResult.getTitle();
        }
        StringBuilder builder = new StringBuilder(label).append(": ");
        builder.append(this.testResult.getTitle());
        return builder.toString();
    }

    public interface ResultClickListener {
        void onResultClick(TestResult testResult);
    }

    public TestResultItem(TestResult testResult, ResultClickListener listener) {
        this.testResult = testResult;
        this.listener = listener;
    }
}
