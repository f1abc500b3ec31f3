/*
 * Wires a click action onto a single label from an observable brand-button state. setVariable
 * stores the button in appBarState, registers it in observer slot 0, marks it dirty and requests a
 * rebind. onFieldChange marks it dirty again when the observed object reports a state-0 change.
 * executeBindings later takes and clears the flags under the lock and rebuilds the label's click
 * listener from the stored button.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners.ClickListenerAdapter;
import app.selnevel.BrandClickAction;
import app.selnevel.SelneVelBrandButton;
import com.syvilia.athenapatient.R;

/**
 * Binds one variable (id 8) as a SelneVelBrandButton. Dirty bit 1 means that variable was
 * replaced or its whole state changed. Bit 2 is the invalidate-all bit.
 */
public final class ClickableLabelBinding extends ActivityBaseBinding {
   /**
    * Starts with every bit set, though the constructor overwrites it through invalidateAll before
    * any binding pass runs.
    */
   public long mDirtyFlags = -1L;
   public final TextView label;

   public ClickableLabelBinding(DataBindingComponent bindingComponent, View root) {
      // Two slots are mapped: index 0 is the ConstraintLayout root and index 1 the label.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private ClickableLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, bindingComponent);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.label = (TextView)bindings[1];
      this.label.setTag((Object)null);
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
      // Flags are copied and zeroed under the lock, so a change that arrives while the views are
      // being updated sets fresh bits and causes another pass rather than being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ClickListenerAdapter label2Listener = null;
      SelneVelBrandButton brandButton = (SelneVelBrandButton)this.appBarState;
      long buttonDirty = dirtyFlags & 3L;
      if (buttonDirty != 0L && brandButton != null) {
         // With a null button the listener stays null, so the dirty branch below clears any
         // listener set by an earlier pass instead of keeping a stale action.
         label2Listener = new ClickListenerAdapter(new BrandClickAction(brandButton));
      }

      if (buttonDirty != 0L) {
         this.label.setOnClickListener(label2Listener);
      }

   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (8 == variableId) {
         SelneVelBrandButton brandButton = (SelneVelBrandButton)variable;
         // Slot 0 is the registration whose notifications come back through onFieldChange with
         // fieldId 0.
         this.updateRegistration(0, brandButton);
         this.appBarState = brandButton;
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

      SelneVelBrandButton brandButton = (SelneVelBrandButton)object;
      if (state == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }

      // Any other state id returns false, so no rebind is requested for it.
      return false;
   }
}
