/*
 * Shows one DevOptionItem as a MaterialRadioButton whose text is the item's label. setVariable
 * stores the item in appBarState and observes it in slot 0. After taking and clearing the flags,
 * executeBindings sets the text and checked state whenever bit 1 (item replaced or whole-object
 * change) or the invalidate-all bit 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import mockoptions.DevOptionItem;
import kotlin.jvm.internal.Intrinsics;
import com.syvilia.athenapatient.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioButtonRowBinding extends ActivityBaseBinding {
   public long mDirtyFlags = -1L;
   public final MaterialRadioButton radioButton;

   public RadioButtonRowBinding(DataBindingComponent bindingComponent, View root) {
      // Two slots: the LinearLayout root at 0 and the radio button at 1.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private RadioButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, bindingComponent);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.radioButton = (MaterialRadioButton)bindings[1];
      this.radioButton.setTag((Object)null);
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

      String label = null;
      boolean checked = false;
      DevOptionItem optionItem = (DevOptionItem)this.appBarState;
      long optionDirty = dirtyFlags & 3L;
      if (optionDirty != 0L && optionItem != null) {
         label = optionItem.label;
         // The button is checked only when label equals value. areEqual is null-safe, so a null
         // label and a null value also count as equal. For example, label "A" and value "A" give
         // true, while value "B" gives false.
         checked = Intrinsics.areEqual(label, optionItem.value);
      }

      // With a null item both setters still run, clearing the text and unchecking the button.
      if (optionDirty != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
         BindingAdapters.setText(this.radioButton, label);
      }

   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (8 == variableId) {
         DevOptionItem optionItem = (DevOptionItem)variable;
         // Registering slot 0 is what routes the item's change notifications into onFieldChange.
         this.updateRegistration(0, optionItem);
         this.appBarState = optionItem;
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

      DevOptionItem optionItem = (DevOptionItem)object;
      if (state == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }

      return false;
   }
}
