/*
 * Keeps a recycler view's items in step with an observable ItemListHolderB. setVariable stores the
 * holder and subscribes to it, and onFieldChange marks it dirty when its field 0 changes. After
 * requestRebind, executeBindings copies the holder's items list into the recycler through
 * BindingAdapters.setItems. The dirty flags are the only state these calls share, and every read
 * or write of them happens under the binding's own monitor.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.recipient.model.ItemListHolderB;
import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;

import java.util.List;

/**
 * Binds ItemListHolderB to a recycler view. Bit 1 means the data was replaced or its field 0
 * changed, and bit 2 is a full rebind. Mask 3 covers both.
 */
public final class MessageListBinding extends MessageListBindingBase {
    public long dirtyFlags;
    public final GenericRecyclerView itemList;

    public MessageListBinding(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        // Starts with every bit set, and invalidateAll then narrows the value to the full-rebind
        // bit.
        this.dirtyFlags = -1L;
        // Two slots are filled: index 0 is the NestedScrollView root and index 1 is the recycler
        // view.
        Object[] objArrK = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((NestedScrollView) objArrK[0]).setTag(null);
        GenericRecyclerView genericRecyclerView = (GenericRecyclerView) objArrK[1];
        this.itemList = genericRecyclerView;
        genericRecyclerView.setTag(null);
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
        ItemListHolderB messageListData = (ItemListHolderB) localizedObject;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object localizedObject) {
        if (8 != i) {
            return false;
        }
        ItemListHolderB messageListData = (ItemListHolderB) localizedObject;
        // Moves the slot-0 subscription to the new holder so its field changes reach
        // onFieldChange; a null holder just drops the subscription.
        updateRegistration(0, messageListData);
        this.messageList = messageListData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers of this binding hear that variable 8 changed before the rebind is scheduled.
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        List list;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive while
            // binding set fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemListHolderB messageListData = this.messageList;
        if ((j & 3) != 0) {
            // Missing ItemListHolderB still calls setItems, passing null, rather than skipping the
            // call.
            list = messageListData != null ? messageListData.items : null;
        } else {
            list = null;
        }
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the list is pushed even
        // though the holder never reported a change.
        if ((j & 3) != 0) {
            BindingAdapters.setItems(this.itemList, list);
        }
    }
}
