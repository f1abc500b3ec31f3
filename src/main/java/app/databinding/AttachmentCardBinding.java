/*
 * Binds one attachment entry to a card view that holds an image. Setting the variable or a
 * whole-object change marks the binding dirty, and the framework later runs executeBindings. That
 * pass reads the bound AttachmentItem and installs a click handler on the card. It loads the
 * attachment image through a Fresco controller and sets an accessibility description built from
 * the record's title, content type and sort date. The dirty-flag field is shared across threads
 * and is only read or written under this object's lock.
 */
package app.databinding;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.Attachment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.Priority;
import type.AttachmentContentType;
import imaging.DraweeImageListener;
import listeners.ClickHandler;
import diagnostics.AttachmentItem;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AttachmentCardBinding extends ActivityBaseBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 2
     * before any binding pass runs.
     */
    public long mDirtyFlags = -1;
    public final CardView mCard;
    public final SimpleDraweeView mImage;

    public AttachmentCardBinding(DataBindingComponent component, View root) {
        super(root, component);
        // Finds the two bound views in the layout: index 0 is the card and index 1 is the image.
        // No extra id-only views are included.
        Object[] objArr = ViewDataBinding.mapBindings(component, root, 2, null, null);
        this.mCard = (CardView) objArr[0];
        this.mCard.setTag(null);
        this.mImage = (SimpleDraweeView) objArr[1];
        this.mImage.setTag(null);
        // Tagging the root with this binding is what lets the data binding library find the
        // binding again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String attachmentTitle;
        String title;
        ClickHandler clickHandler;
        String imageURL;
        long mDirty;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while this pass runs sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            mDirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AttachmentItem attachment = (AttachmentItem) this.appBarState;
        // Bit 1 comes from setVariable or a whole-object change, and bit 2 comes from
        // invalidateAll. Either one recomputes everything; for example, setVariable alone gives 1
        // & 3 = 1.
        if ((3 & mDirty) != 0) {
            if (attachment != null) {
                imageURL = attachment.image.getUrl();
                clickHandler = new ClickHandler(attachment, 2);
                Context context = getRoot().getContext();
                List<Attachment> attachments = attachment.record.getAttachments();
                Attachment firstAttachment;
                AttachmentContentType contentType;
                String contentTypeName;
                // The content type is used only when the record has an attachment list and the
                // item's image reports a type. Otherwise the title falls back to the record title
                // alone.
                if (attachments != null && (firstAttachment = attachment.image) != null
                        && (contentType = firstAttachment.getContentType()) != null) {
                    contentTypeName = contentType.rawValue;
                } else {
                    contentTypeName = null;
                }
                if (contentTypeName == null || contentTypeName.isEmpty()) {
                    attachmentTitle = attachment.record.getTitle();
                } else {
                    List<Attachment> prefixAttachments = attachment.record.getAttachments();
                    Attachment prefixAttachment;
                    AttachmentContentType prefixContentType;
                    String prefix;
                    // Repeats the same lookup to get the prefix. For example, raw type "PDF" with
                    // title "Lab report" gives "PDF: Lab report".
                    if (prefixAttachments != null && (prefixAttachment = attachment.image) != null
                            && (prefixContentType = prefixAttachment.getContentType()) != null) {
                        prefix = prefixContentType.rawValue;
                    } else {
                        prefix = null;
                    }
                    attachmentTitle = prefix + ": " + attachment.record.getTitle();
                }
                // The string resource receives two format arguments: the possibly prefixed title
                // and the record's display sort date.
                title = context.getString(R.string.attachments_content_description, attachmentTitle, attachment.record.getDisplayAsSortDate());
            } else {
                imageURL = null;
                clickHandler = null;
                title = null;
            }
        } else {
            title = null;
            clickHandler = null;
            imageURL = null;
        }
        if ((mDirty & 3) != 0) {
            this.mCard.setOnClickListener(clickHandler);
            SimpleDraweeView image = this.mImage;
            // A null URL leaves the view's current controller in place, so whatever image it
            // already showed stays visible.
            if (imageURL != null) {
                PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
                controllerBuilder.setCallerContext(null);
                if (imageURL.isEmpty()) {
                    // An empty URL leaves the controller without an image request.
                    controllerBuilder.setImageRequest(null);
                } else {
                    Uri uri = Uri.parse(imageURL);
                    if (uri == null) {
                        controllerBuilder.setImageRequest(null);
                    } else {
                        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
                        requestBuilder.setRequestPriority(Priority.HIGH);
                        controllerBuilder.setImageRequest(requestBuilder.build());
                    }
                }
                // Passing the old controller lets Fresco reuse it instead of building a fresh one
                // each time the card is rebound.
                controllerBuilder.setOldController(image.getController());
                controllerBuilder.setControllerListener(new DraweeImageListener(image));
                image.setController(controllerBuilder.build());
            }
        }
        // The content description is gated on build SDK level 4 or higher.
        if ((mDirty & 3) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.mImage.setContentDescription(title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not OR-ed, because bit 2 alone already forces every view to
            // refresh.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i2, Object object, int i3) {
        // Only local field 0, the observed AttachmentItem, is tracked. Property id 0 is the data
        // binding signal for a change to all properties.
        if (i2 != 0) {
            return false;
        }
        AttachmentItem attachmentItemModel = (AttachmentItem) object;
        if (i3 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i2, Object object) {
        // Only variable id 8 is handled. Any other id returns false so the caller knows this
        // binding did not accept it.
        if (8 != i2) {
            return false;
        }
        AttachmentItem attachmentItem = (AttachmentItem) object;
        // Moves the change listener from the previous item to the new one, so the new item's
        // notifications reach onFieldChange.
        updateRegistration(0, attachmentItem);
        this.appBarState = attachmentItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
