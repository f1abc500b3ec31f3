/*
 * Binds the items list of an ItemListHolderC into a GenericRecyclerView inside a NestedScrollView.
 * Bit 1 marks a new or wholly changed holder and bit 2 a full refresh. setVariable, onFieldChange
 * and invalidateAll only set bits and ask for a rebind, and executeBindings hands the list to
 * BindingAdapters.setItems when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;

import java.util.List;

import app.binding.BindingAdapters;
import app.recipient.model.ItemListHolderC;

public final class RecyclerListBinding extends RecyclerBindingBase2 {

    public final GenericRecyclerView recyclerView;
    public long dirtyFlags;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        this.dirtyFlags = -1L;
        // Two slots, both found by binding tag: the scroll view at 0 and the recycler view at 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        nestedScrollView.setTag(null);
        GenericRecyclerView genericRecyclerView = (GenericRecyclerView) bindings[1];
        this.recyclerView = genericRecyclerView;
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies in mask 3, so the first pass runs even before a model is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            updateRegistration(0, (ItemListHolderC) variable);
            this.model = (ItemListHolderC) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int status) {
        if (fieldId != 0) {
            return false;
        }
        ItemListHolderC itemListHolderC = (ItemListHolderC) object;
        // Only a whole-object change, property 0, triggers a rebind; other property ids are
        // ignored.
        if (status != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        List items = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemListHolderC model = this.model;
        // With a null holder, items stays null and setItems is still called with null.
        if ((dirtyFlags & 3L) != 0 && model != null) {
            items = model.items;
        }
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setItems(recyclerView, items);
        }
    }
}
