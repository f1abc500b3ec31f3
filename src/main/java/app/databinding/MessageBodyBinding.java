/*
 * Feeds the item list of a MedicationItemList into a GenericRecyclerView inside a
 * NestedScrollView. setVariable stores the list in the inherited model field and registers it in
 * slot 0, and a state-0 change on that object also marks bit 1. executeBindings snapshots and
 * clears the flags, then hands model.items to the recycler whenever bit 1 or the invalidate-all
 * bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.recipient.model.MedicationItem;
import app.recipient.model.MedicationItemList;
import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;

import java.util.List;

public final class MessageBodyBinding extends RecyclerBindingBase {
   /**
    * Maps the two header TextView ids to binding indices 2 and 3, so mapBindings finds those views
    * by id.
    */
   public static final SparseIntArray sparseIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sparseIds.put(R.id.compose_message_body_fragment_header, 2);
      sparseIds.put(R.id.compose_message_body_fragment_sub_header, 3);
   }

   public MessageBodyBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots: the scroll root at 0, the recycler at 1, the header at 2 and the sub-header at
      // 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sparseIds));
   }

   private MessageBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (GenericRecyclerView)bindings[1]);
      TextView header = (TextView)bindings[2];
      TextView subHeader = (TextView)bindings[3];
      ((NestedScrollView)bindings[0]).setTag((Object)null);
      this.recyclerView.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      List<MedicationItem> items = null;
      MedicationItemList itemList = this.model;
      long modelDirty = dirtyFlags & 3L;
      if (modelDirty != 0L && itemList != null) {
         // A null list leaves items null, and setItems is then called with null rather than
         // skipped.
         items = itemList.items;
      }

      if (modelDirty != 0L) {
         BindingAdapters.setItems(this.recyclerView, items);
      }

   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (8 == variableId) {
         MedicationItemList itemList = (MedicationItemList)variable;
         this.updateRegistration(0, itemList);
         this.model = itemList;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(8);
         this.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int state) {
      if (fieldId != 0) {
         return false;
      }

      MedicationItemList itemList = (MedicationItemList)object;
      // Only the whole-object change id 0 is handled; other ids return false and request no
      // rebind.
      if (state == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }

      return false;
   }
}
