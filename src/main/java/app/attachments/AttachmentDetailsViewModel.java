/*
 * Backs the attachment details screen by holding the test result and wrapping it in a
 * DiagnosticItem that reports its events back to this class. Selecting an attachment expands the
 * item, maps the attachment's content type to a MIME type and hands an OpenAttachmentAction to
 * checkJwtToken. Finishing forwards to the view's onComplete, and clearing also clears the session
 * dependencies.
 */
package app.attachments;

import com.syvilia.core.model.Attachment;
import com.syvilia.core.model.TestResult;

import app.base.BaseViewModel;
import diagnostics.AttachmentItem;
import diagnostics.DiagnosticItem;
import session.SessionDependencies;
import storage.StorageManager;

public final class AttachmentDetailsViewModel extends BaseViewModel<AttachmentDownloadListener> implements AttachmentItem.Listener, DiagnosticItem.Listener {

    public final TestResult testResult;

    public final StorageManager navigator;

    public final SessionDependencies cleaner;

    public final DiagnosticItem diagnosticItem;

    public AttachmentDetailsViewModel(final TestResult testResult, final StorageManager navigator, final SessionDependencies cleaner) {
        this.testResult = testResult;
        this.navigator = navigator;
        this.cleaner = cleaner;
        // Passes this as the listener, so item events arrive in onDone and onAttachmentSelected.
        diagnosticItem = new DiagnosticItem(testResult, this);
    }
    
    @Override
    public final void onDone() {
        getView().onComplete();
    }

    @Override
    public final void onAttachmentSelected(final Attachment attachment) {
        final DiagnosticItem diagnosticItem = this.diagnosticItem;
        diagnosticItem.expanded = true;
        diagnosticItem.notifyChange();
        // Refreshes two bound properties by their numeric ids after the full notifyChange.
        diagnosticItem.notifyPropertyChanged(32);
        diagnosticItem.notifyPropertyChanged(66);
        final String url = attachment.getUrl();
        final int ordinal = attachment.getContentType().ordinal();
        String mimeType = "";
        // Maps by enum position, so the cases must follow the content type declaration order;
        // ordinal 3 gives image/png, and any ordinal above 5 leaves the MIME type empty.
        switch (ordinal) {
        default:
            break;
        case 0: 
            mimeType = "application/pdf";
            break;
        case 1: 
            mimeType = "image/tiff";
            break;
        case 2: 
            mimeType = "image/bmp";
            break;
        case 3: 
            mimeType = "image/png";
            break;
        case 4: 
            mimeType = "image/jpeg";
            break;
        case 5: 
            mimeType = "image/gif";
            break;
        }
        checkJwtToken(new OpenAttachmentAction(this, url, mimeType));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Runs after super.onCleared, so the base cleanup happens first.
        cleaner.clear();
    }
}
