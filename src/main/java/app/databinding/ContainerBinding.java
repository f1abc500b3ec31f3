/*
 * Holds a bare LinearLayout root with no bound views or expressions. It follows the same
 * dirty-flag protocol as the other bindings, but executeBindings only clears the flags.
 * setVariable reports id 8 as handled without storing or registering the value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.BindingSource;
import com.syvilia.athenapatient.R;

public final class ContainerBinding extends SimpleBindingBase {
   public long mDirtyFlags = -1L;

   public ContainerBinding(DataBindingComponent bindingComponent, View root) {
      // One slot is mapped: the root at index 0.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
   }

   private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, (Object)bindingComponent);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Marks the first pass; hasPendingBindings stays true until executeBindings clears it.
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
      // Nothing is written to views, so clearing the flags is the whole pass.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (8 == variableId) {
         BindingSource source = (BindingSource)variable;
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

      BindingSource source = (BindingSource)object;
      // A state-0 change sets bit 1 and is reported as handled, although the pass that follows
      // changes no view.
      if (state == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }

      return false;
   }
}
