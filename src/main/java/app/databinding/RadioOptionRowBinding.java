/*
 * Binds a DevGroupItem to an expandable settings row: a title, a switch, a radio group of
 * DevOptionItem choices, two icons and a divider. setVariable stores the item in viewModel and
 * observes it in slot 0. onFieldChange turns three property ids into bits 2, 4 and 8 alongside bit
 * 1 for the whole item, and invalidateAll sets 16. executeBindings snapshots and clears those
 * bits, derives listeners and visibilities from the item, and writes each group of views only when
 * its mask is set, so an expand change touches just the icons and the group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import listeners.ClickHandler;
import mockoptions.DevGroupItem;
import mockoptions.DevOptionItem;
import mockoptions.SelectionListener;
import listeners.AmplitudeToggleListener;
import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRadioGroup;

import java.util.List;

public final class RadioOptionRowBinding extends MessageItemBaseBinding {
   /**
    * Maps the chevron view id to binding index 8, which the constructor passes to the superclass
    * as its LinearLayout.
    */
   public static final SparseIntArray chevronIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   public final ConstraintLayout rowLayout;
   public final ImageView leadingIcon;
   public final ImageView trailingIcon;
   public final GenericRadioGroup optionGroup;
   public final View divider;

   static {
      chevronIds.put(R.id.chevron, 8);
   }

   public RadioOptionRowBinding(DataBindingComponent bindingComponent, View root) {
      // Nine slots: root 0, row 1, icons 2 and 3, title 4, switch 5, radio group 6, divider 7 and
      // chevron 8.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, chevronIds));
   }

   private RadioOptionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LinearLayout)bindings[8], (TextView)bindings[4], (SwitchCompat)bindings[5]);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.rowLayout = (ConstraintLayout)bindings[1];
      this.rowLayout.setTag((Object)null);
      this.leadingIcon = (ImageView)bindings[2];
      this.leadingIcon.setTag((Object)null);
      this.trailingIcon = (ImageView)bindings[3];
      this.trailingIcon.setTag((Object)null);
      this.optionGroup = (GenericRadioGroup)bindings[6];
      this.optionGroup.setTag((Object)null);
      this.divider = (View)bindings[7];
      this.divider.setTag((Object)null);
      this.titleView.setTag((Object)null);
      ((SwitchCompat)this.toggleView).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 16 is the invalidate-all bit, and it is contained in every mask below.
         this.mDirtyFlags = 16L;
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

      DevGroupItem groupItem = (DevGroupItem)this.viewModel;
      SelectionListener selectionListener = null;
      boolean selected;
      List<DevOptionItem> options;
      ClickHandler rowClickHandler;
      AmplitudeToggleListener toggleListener;
      int groupVisibility;
      String label;
      int dividerVisibility;
      int trailingVisibility;
      if ((dirtyFlags & 31L) != 0L) {
         // 17 is the whole item plus invalidate-all. Only then are fresh listeners and the option
         // list built, so single-property changes keep the listeners already attached.
         if ((dirtyFlags & 17L) != 0L && groupItem != null) {
            selectionListener = new SelectionListener(groupItem);
            label = groupItem.option.fieldName;
            selected = groupItem.selected;
            options = groupItem.options;
            rowClickHandler = new ClickHandler(groupItem, 17);
            toggleListener = new AmplitudeToggleListener(groupItem, 2);
         } else {
            label = null;
            rowClickHandler = null;
            toggleListener = null;
            options = null;
            selected = false;
         }

         // 8 and 0 are View.GONE and View.VISIBLE. The trailing icon is hidden while expanded, the
         // inverse of the group and leading icon below. For example, expanded true gives trailing
         // 8 and group 0.
         trailingVisibility = (dirtyFlags & 21L) != 0L && groupItem != null && groupItem.expanded ? 8 : 0;
         if ((dirtyFlags & 19L) != 0L && groupItem != null && !groupItem.expanded) {
            groupVisibility = 8;
         } else {
            groupVisibility = 0;
         }

         // The divider is hidden only when hideDivider is true; a null item leaves it visible.
         dividerVisibility = (dirtyFlags & 25L) != 0L && groupItem != null && groupItem.hideDivider ? 8 : 0;
      } else {
         selectionListener = null;
         rowClickHandler = null;
         toggleListener = null;
         label = null;
         dividerVisibility = 0;
         trailingVisibility = 0;
         groupVisibility = 0;
         options = null;
         selected = false;
      }

      if ((dirtyFlags & 17L) != 0L) {
         this.rowLayout.setOnClickListener(rowClickHandler);
         GenericRadioGroup group = this.optionGroup;
         // A null list or listener is skipped, so the group keeps whatever was set on the previous
         // pass.
         if (options != null) {
            group.setItems(options);
         }

         GenericRadioGroup selectionGroup = this.optionGroup;
         if (selectionListener != null) {
            selectionGroup.setOnSelectionChanged(selectionListener);
         }

         BindingAdapters.setText(this.titleView, label);
         CompoundButtonBindingAdapter.setChecked((SwitchCompat)this.toggleView, selected);
         ((SwitchCompat)this.toggleView).setOnCheckedChangeListener(toggleListener);
      }

      // 19 adds bit 2 (property 53), and the leading icon and the option group share one
      // visibility.
      if ((dirtyFlags & 19L) != 0L) {
         this.leadingIcon.setVisibility(groupVisibility);
         this.optionGroup.setVisibility(groupVisibility);
      }

      // 21 adds bit 4 (property 52), which updates only the trailing icon.
      if ((dirtyFlags & 21L) != 0L) {
         this.trailingIcon.setVisibility(trailingVisibility);
      }

      // 25 adds bit 8 (property 20) for the divider.
      if ((dirtyFlags & 25L) != 0L) {
         this.divider.setVisibility(dividerVisibility);
      }

   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (8 == variableId) {
         DevGroupItem groupItem = (DevGroupItem)variable;
         this.updateRegistration(0, groupItem);
         this.viewModel = groupItem;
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

      DevGroupItem groupItem = (DevGroupItem)object;
      // Property 53 maps to bit 2, 52 to 4 and 20 to 8; any other id besides 0 returns false and
      // requests no rebind.
      if (state == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
      } else if (state == 53) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }
      } else if (state == 52) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }
      } else {
         if (state != 20) {
            return false;
         }

         synchronized (this) {
            this.mDirtyFlags |= 8L;
         }
      }

      return true;
   }
}
