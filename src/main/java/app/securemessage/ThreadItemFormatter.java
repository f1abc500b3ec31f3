/*
 * Formats a message thread item for display. bodyText gives the message text or, for an attachment
 * message, the localized attachment label, a space and the attachment URL. contentDescription
 * combines the sender, that body and the formatted date into one content-description string.
 */
package app.securemessage;

import android.content.Context;

import app.base.DataBindingObservable;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.Attachment;
import com.syvilia.core.model.ThreadItem;

import util.date.DateFormatter;

public final class ThreadItemFormatter extends DataBindingObservable {
    public final ThreadItem item;

    public ThreadItemFormatter(ThreadItem item) {
        this.item = item;
    }

    public final String contentDescription(Context context) {
        return context.getString(R.string.message_content_description, item.getFrom(), bodyText(context),
                DateFormatter.formatDate(item.getDate(), 15));
    }

    public final String bodyText(Context context) {
        String text;
        if (item.isAttachmentMessage()) {
            StringBuilder builder = new StringBuilder().append(context.getString(R.string.attachment_url)).append(' ');
            Attachment attachment = item.getAttachment();
            // With no attachment object, the URL part becomes the text "null", because
            // StringBuilder appends a null reference that way.
            text = builder.append(attachment != null ? attachment.getUrl() : null).toString();
        } else {
            text = item.getText();
        }
        return text;
    }
}
