/*
 * Binds an empty-state layout made of one LinearLayout with no view properties to update.
 * onFieldChange and invalidateAll set dirty bits, and executeBindings only clears them, so
 * hasPendingBindings is the only visible effect of a change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.BindingSource;
import com.syvilia.athenapatient.R;

public final class EmptyStateBinding extends SimpleBindingBase {
    public long dirtyFlags;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        // All bits are set so hasPendingBindings reports true until invalidateAll below replaces
        // the value with the full-rebind bit 2.
        this.dirtyFlags = -1L;
        // mapBindings with one slot returns the root LinearLayout at index 0, and clearing its tag
        // removes the marker the layout inflater placed there.
        LinearLayout linearLayout = (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
        linearLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object localizedObject, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        BindingSource bindingSource = (BindingSource) localizedObject;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Only field 0 of the object in local slot 0 sets bit 1; any other slot or field id
            // returns false, so no rebind follows.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object localizedObject) {
        if (8 != i) {
            return false;
        }
        // The cast throws ClassCastException unless the value is null or a BindingSource, and the
        // method returns true for variable 8 either way.
        BindingSource bindingSource = (BindingSource) localizedObject;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
