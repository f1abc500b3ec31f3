/*
 * Receives the attachment details fragment once it is ready.
 */
package app.attachments;

import com.syvilia.athenapatient.features.attachmentdetails.AttachmentDetailsFragment;

public interface AttachmentDetailsCallback {
    public void onDetailsReady(AttachmentDetailsFragment details);
}
