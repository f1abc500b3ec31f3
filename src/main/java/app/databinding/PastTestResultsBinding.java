/*
 * Binds a layout whose single bound child is a divider TextView, found by id and passed to
 * SingleTextBinding. setVariable stores a BindingSource in model for variable id 8. onFieldChange
 * marks bit 1 for property 0 of slot 0, and executeBindings consumes the dirty bits by resetting
 * them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import adapter.BindingSource;

public final class PastTestResultsBinding extends SingleTextBinding {

    /**
     * Dirty bits guarded by synchronized(this): 1 from a property-0 change and 2 from
     * invalidateAll. The -1 start value is replaced by 2 in the constructor.
     */
    public long pendingFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.past_test_results_divider_id, 1);
    }

    public PastTestResultsBinding(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: slot 0 is the root LinearLayout and slot 1 is the divider TextView
        // mapped through VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private PastTestResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs, so earlier bits are dropped in favor of the full-rebind bit.
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int propertyId) {
        if (index != 0) {
            return false;
        }

        BindingSource state = (BindingSource) object;

        if (propertyId != 0) {
            return false;
        }

        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (8 != variableId) {
            handled = false;
        } else {
            this.model = (BindingSource) value;
        }
        return handled;
    }
}
