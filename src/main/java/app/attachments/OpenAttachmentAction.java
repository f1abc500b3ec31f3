/*
 * A deferred action that opens one attachment. When invoked, it starts an OpenAttachmentJob with
 * the presenter, URL and MIME type in the presenter's viewModelScope, so the job is cancelled if
 * the ViewModel is cleared.
 */
package app.attachments;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OpenAttachmentAction extends Lambda implements Function0 {
    
    public final AttachmentDetailsViewModel presenter;
    
    public final String mimeType;
    
    public final String url;

    public OpenAttachmentAction(final AttachmentDetailsViewModel presenter, final String url, final String mimeType) {
            // Arity 0 matches Function0, which takes no arguments.
            super(0);
            this.presenter = presenter;
            this.url = url;
            this.mimeType = mimeType;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenAttachmentJob(presenter, url, mimeType));
        return Unit.INSTANCE;
    }
}
