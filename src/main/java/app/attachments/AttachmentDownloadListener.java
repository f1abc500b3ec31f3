/*
 * View contract for reporting a saved file with its MIME type, completion, or an error.
 */
package app.attachments;

import java.io.File;

import app.base.BaseView;

public interface AttachmentDownloadListener extends BaseView {

    void onSaved(File path, String mimeType);

    void onComplete();

    void onError(Exception error);

}
