/*
 * Binds a MessageDateGroup's label into a single TextView inside a LinearLayout. setVariable and
 * onFieldChange mark bit 1 of dirtyFlags and invalidateAll sets bit 2. setVariable and
 * invalidateAll then call requestRebind. executeBindings takes and clears the flags under the lock
 * and writes the text. The group is stored in the inherited appBarState field and read back with a
 * cast.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import app.binding.BindingAdapters;
import app.messages.MessageDateGroup;

public final class LinearTextBinding extends ActivityBaseBinding {

    /**
     * Bit 1 means the group was replaced or reported a whole-object change; bit 2 means
     * invalidateAll asked for a full refresh.
     */
    public long dirtyFlags;
    public final TextView valueText;

    public LinearTextBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects two views into an array: index 0 is the root LinearLayout and index
        // 1 is the TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private LinearTextBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(view, bindingComponent);
        this.dirtyFlags = -1L;
        ((LinearLayout) objects[0]).setTag(null);
        TextView textView = (TextView) objects[1];
        this.valueText = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l2;
        synchronized (this) {
            l2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String string = null;
        MessageDateGroup messageDateGroup = (MessageDateGroup) super.appBarState;
        // Mask 3 covers both bits, so either a new group or a full refresh rewrites the text; a
        // null group writes null.
        if ((3L & l2) != 0 && messageDateGroup != null) {
            string = messageDateGroup.label;
        }
        if ((l2 & 3) != 0) {
            BindingAdapters.setText(this.valueText, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        // Only observable slot 0 is registered, and only property id 0 on it marks the binding
        // dirty; any other id returns false and changes nothing.
        if (i10 != 0) {
            return false;
        }
        obj = (MessageDateGroup) obj;
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i10, Object object) {
        if (8 == i10) {
            MessageDateGroup messageDateGroup = (MessageDateGroup) object;
            updateRegistration(0, messageDateGroup);
            super.appBarState = messageDateGroup;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }
}
