/*
 * Keeps a card's name text in step with its bound value, rewriting it when the value is replaced,
 * reports a whole change, or everything is invalidated. setVariable stores the value in the
 * inherited appBarState field and observes it as local field 0, setting bit 1; invalidateAll sets
 * bit 2, and executeBindings accepts either bit.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.google.android.material.card.MaterialCardView;

import app.binding.BindingAdapters;
import app.selnevel.SelneVelBrandViewType;

/**
 * Binds one brand card. The item, cast to SelneVelBrandViewType, supplies the brand name
 * shown in nameText.
 */
public final class NameCardBinding extends ActivityBaseBinding {

    /**
     * Bit 1 for a new or changed value, bit 2 for a full invalidation; read and cleared under this
     * object's lock.
     */
    public long dirtyFlags;

    public final TextView nameText;

    public NameCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private NameCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        this.dirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String name;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The field is typed by the base, so a value of another type fails here with
        // ClassCastException; setVariable itself stores only this type or null.
        SelneVelBrandViewType selneVelBrandViewType = (SelneVelBrandViewType) this.appBarState;
        // With no dirty bit or no value the name stays null; brand is read without a check, so it
        // must be non-null whenever a value is bound.
        if ((3 & flags) == 0 || selneVelBrandViewType == null) {
            name = null;
        } else {
            name = selneVelBrandViewType.brand.getName();
        }
        // Even a null name is passed to setText when a bit is set, so clearing the value still
        // rewrites the text view.
        if ((flags & 3) != 0) {
            BindingAdapters.setText(this.nameText, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the bits with 2, which the mask 3 in executeBindings accepts, and schedules a
     * rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        SelneVelBrandViewType selneVelBrandViewType = (SelneVelBrandViewType) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Accepts only variable id 8; other ids return false and leave the binding unchanged.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        if (8 != variableId) {
            return false;
        }
        SelneVelBrandViewType selneVelBrandViewType = (SelneVelBrandViewType) obj;
        updateRegistration(0, selneVelBrandViewType);
        this.appBarState = selneVelBrandViewType;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
