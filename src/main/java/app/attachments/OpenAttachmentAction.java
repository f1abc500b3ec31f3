package app.attachments;

import androidx.activity.k_2;

import async.JsonValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that starts an OpenAttachmentJob for the captured URL and MIME type.
 */
public final class OpenAttachmentAction extends Lambda implements Function0<Object> {
    
    public final AttachmentDetailsViewModel presenter;
    
    public final String mimeType;
    
    public final String url;

    public OpenAttachmentAction(final AttachmentDetailsViewModel presenter, final String url, final String mimeType) {
            // 0 is the arity of Function0.
            super(0);
            this.presenter = presenter;
            this.url = url;
            this.mimeType = mimeType;
    }

    @Override
    public final Object invoke() {
        JsonValues.launch(k_2.p(presenter), null, 0, new OpenAttachmentJob(presenter, url, mimeType, null), 3);
        // Returns Unit.INSTANCE because Kotlin callers expect a Unit result.
        return Unit.INSTANCE;
    }
}
