/*
 * Binds an OptionItem to a selectable row that shows the option's display text, a check icon, a
 * background and a spoken selected state, with a ClickHandler on the row. Field ids 0, 60, 16 and
 * 15 set bits 0x1, 0x2, 0x4 and 0x8, and 0x10 marks a full rebind. executeBindings applies only
 * the outputs whose masks overlap the set bits.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import app.binding.BindingAdapters;
import app.recipient.model.OptionItem;
import listeners.ClickHandler;

public final class SelectableMessageBinding extends ImageTextRowBinding {
  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public SelectableMessageBinding(DataBindingComponent bindingComponent, View root) {
    // All three views carry binding tags, so no id map is passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private SelectableMessageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 holds the check image and slot 1 the option text.
    super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1]);
    this.imageView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final OptionItem item = this.item;
    // Stays null unless mask 0x15 matches and an item is present, so applying it with no item
    // clears the spoken label.
    String contentDescription = null;
    String itemOptionDisplayAs;
    int backgroundDrawable;
    ClickHandler clickHandler;
    int checkDrawable;

    // Masks are 0x19 for the check icon, 0x11 for the click handler and text, 0x13 for the
    // background and 0x15 for the description. For example, field 60 sets 0x2, which overlaps only
    // 0x13, so just the background is redrawn.
    if ((dirtyFlags & 0x1fL) != 0L) {
      if ((dirtyFlags & 0x19L) != 0L && item != null) {
        checkDrawable = item.checked ? R.drawable.ic_compose_message_item_selected_check
            : R.drawable.ic_compose_message_item_not_selected_check;
      } else {
        checkDrawable = 0;
      }
      if ((dirtyFlags & 0x11L) != 0L && item != null) {
        clickHandler = new ClickHandler(item, 11);
        // The display text shares mask 0x11 with the click handler, so it refreshes only when the
        // item is replaced, an all-properties change arrives or a full rebind runs.
        itemOptionDisplayAs = item.option.getDisplayAs();
      } else {
        itemOptionDisplayAs = null;
        clickHandler = null;
      }
      if ((dirtyFlags & 0x13L) != 0L && item != null) {
        backgroundDrawable = item.checked ? R.drawable.bg_message_composition_selected
            : R.drawable.bg_message_composition_unselected;
      } else {
        backgroundDrawable = 0;
      }
      if ((dirtyFlags & 0x15L) != 0L && item != null) {
        int labelRes = item != null
            ? (item.checked ? R.string.is_selected : R.string.is_not_selected) : 0;
        contentDescription = getRoot().getContext().getString(labelRes);
      }
    } else {
      clickHandler = null;
      itemOptionDisplayAs = null;
      checkDrawable = 0;
      backgroundDrawable = 0;
    }
    // ViewDataBinding.l holds the platform SDK level
    if ((dirtyFlags & 0x15L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
      this.imageView.setContentDescription(contentDescription);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      // With a null item, checkDrawable is 0 and that value is passed to the adapter.
      BindingAdapters.setImageResource(this.imageView, checkDrawable);
    }
    if ((dirtyFlags & 0x11L) != 0L) {
      this.rootLayout.setOnClickListener(clickHandler);
      BindingAdapters.setText(this.textView, itemOptionDisplayAs);
    }
    if ((dirtyFlags & 0x13L) != 0L) {
      BindingAdapters.setBackgroundResource(this.rootLayout, backgroundDrawable);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    OptionItem item = (OptionItem) localFieldObject;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
    } else if (fieldId == 60) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
    } else if (fieldId == 16) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
    } else {
      // Unrecognised field ids return false, so no rebind is scheduled.
      if (fieldId != 15) {
        return changed;
      }
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled = false;
    if (8 == variableId) {
      OptionItem item = (OptionItem) variable;
      // Registers the new item in slot 0 and sets bit 0x1, which overlaps every mask, so every
      // output is refreshed.
      updateRegistration(0, item);
      this.item = item;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      requestRebind();
      handled = true;
    }
    return handled;
  }
}
