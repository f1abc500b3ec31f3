/*
 * Shows an appointment title and a pluralised appointment count taken from a ConfigWrapper held in
 * appBarState. setVariable stores the wrapper and observes it as local field 0, so a change to its
 * field 0 reaches onFieldChange and marks bit 1, while invalidateAll marks bit 2. executeBindings
 * later takes and clears the bits under the object lock. It then writes both TextViews whenever
 * either bit is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.google.android.material.card.MaterialCardView;

import app.binding.BindingAdapters;
import tasks.ConfigWrapper;

public final class AppointmentCountBinding extends ActivityBaseBinding {
    /**
     * Pending-change bits guarded by this object's lock. The field starts with every bit set, and
     * the constructor then replaces it with the full-invalidate bit through invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final TextView titleText;
    public final TextView countText;

    public AppointmentCountBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    // The views are mapped before the superclass is constructed.
    private AppointmentCountBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, dataBindingComponent);
        ((MaterialCardView) bindings[0]).setTag((Object) null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag((Object) null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConfigWrapper configWrapper = (ConfigWrapper) this.appBarState;
        // Mask 3 covers both bits, so a variable or field change and a full invalidate take the
        // same path and rewrite both views.
        long changed = flags & 3L;
        String title = null;
        String quantityString;
        // With no wrapper both texts are set to null. The count is both the plural selector and
        // the format argument, so a count of 1 picks the singular form with 1 inserted.
        if (changed != 0L && configWrapper != null) {
            Resources resources = getRoot().getContext().getResources();
            int count = configWrapper.config.count;
            quantityString = resources.getQuantityString(R.plurals.number_of_appointments, count, Integer.valueOf(count));
            title = configWrapper.config.title;
        } else {
            quantityString = null;
        }
        if (changed != 0L) {
            BindingAdapters.setText(this.titleText, title);
            BindingAdapters.setText(this.countText, quantityString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed slot 0 exists, and only its field 0 is handled. Returning true makes the
        // framework request a rebind; any other id returns false and leaves the bits untouched.
        if (localFieldId != 0) {
            return false;
        }
        ConfigWrapper configWrapper = (ConfigWrapper) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (8 != variableId) {
            return false;
        }
        ConfigWrapper configWrapper = (ConfigWrapper) value;
        // Moves the change listener from any previous wrapper to this one, or drops it for null,
        // before the wrapper is stored.
        updateRegistration(0, configWrapper);
        this.appBarState = configWrapper;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
