/*
 * Binds a TestResultItem to a row showing a test result's title, date and attachment thumbnail,
 * with a click handler on the container. setImageData, also reached through setVariable for id 8,
 * registers the item on observable slot 0 and sets bit 0; onFieldChange sets the same bit for
 * property id 0. executeBindings snapshots and clears the flags under the lock. When bit 0 or the
 * bit 1 from invalidateAll is set, it recomputes every value and writes all views, so a null item
 * leaves the texts null and the listener null.
 */
package app.databinding;

import kotlin.collections.CollectionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.Attachment;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import app.binding.BindingAdapters;
import app.results.TestResultItem;
import listeners.ClickHandler;

public final class AttachmentItemBinding extends AvatarBaseBinding {

    /**
     * Lists the one view with an id but no bound value: the description view, given slot 4 of the
     * five mapped views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description, 4);
    }

    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView dateView;
    public long dirtyFlags;

    public AttachmentItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout once, before the base binding is built.
    private AttachmentItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The thumbnail view at slot 1 goes to the base class; slots 0, 2 and 3 are the container,
        // title and date.
        super(bindingComponent, view, (SimpleDraweeView) objects[1]);
        dirtyFlags = -1L;
        mImage.setTag(null);
        container = (ConstraintLayout) objects[0];
        container.setTag(null);
        titleView = (TextView) objects[2];
        titleView.setTag(null);
        dateView = (TextView) objects[3];
        dateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String thumbnailUrl = null;
        ClickHandler clickHandler = null;
        String displayAsSortDate = null;
        String displayAsTestGroupName = null;
        String shortName = null;

        TestResultItem imageData = mImageData;

        if ((3L & dirtyFlags) != 0L && imageData != null) {
            displayAsSortDate = imageData.testResult.getDisplayAsSortDate();
            displayAsTestGroupName = imageData.testResult.getTitle();
            // Formats the title and date into one string resource, so the container's
            // accessibility description carries both.
            shortName = getRoot().getContext().getString(R.string.attachments_content_description, imageData.testResult.getTitle(), imageData.testResult.getDisplayAsSortDate());
            clickHandler = new ClickHandler(imageData, 20);

            List<Attachment> attachments = imageData.testResult.getAttachments();
            // The thumbnail comes from one entry of the attachment list. A null list or null entry
            // leaves the URL null, and then the image is cleared.
            if (attachments != null) {
                Attachment attachment = CollectionsKt.firstOrNull(attachments);
                if (attachment != null) {
                    thumbnailUrl = attachment.getThumbnailUrl();
                }
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            if (thumbnailUrl != null) {
                mImage.setImageURI(thumbnailUrl);
            } else {
                // The null cast selects the String overload of setImageURI rather than the Uri
                // one.
                mImage.setImageURI((String) null);
            }
            container.setOnClickListener(clickHandler);
            BindingAdapters.setText(titleView, displayAsTestGroupName);
            BindingAdapters.setText(dateView, displayAsSortDate);
            // The description is applied only when the build SDK level reported by the binding is
            // at least 4; below that it is left as it was.
            if (getBuildSdkInt() >= 4)
                container.setContentDescription(shortName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 1 alone, which still falls in the mask 3 checked
            // by executeBindings, so the next pass rewrites every view.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int i1, final Object obj, final int i2) {
        if (i1 != 0) {
            return false;
        }
        // Property id 0 on slot 0 marks bit 0. Any other property id is ignored and no rebind
        // follows.
        if (i2 == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int i1, final Object obj) {
        boolean flag = true;
        if (8 == i1) {
            setImageData((TestResultItem) obj);
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public final void setImageData(TestResultItem imageData) {
        // Registering on slot 0 replaces any earlier item being listened to, so changes on the old
        // item stop reaching onFieldChange.
        updateRegistration(0, imageData);
        mImageData = imageData;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners that variable 8 changed, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(8);
        requestRebind();
    }

}
