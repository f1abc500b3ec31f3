/*
 * Binds an OptionItem to a day-of-week row, choosing a check icon, background and spoken label
 * from item.checked and attaching a ClickHandler to the row. Each observed property change sets
 * its own dirty bit. executeBindings then updates only the views whose mask overlaps the set bits.
 */
package app.databinding;

import android.util.SparseIntArray;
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

public final class DayOfWeekBinding extends ImageTextRowBinding {
  /**
   * The day name text view has no binding tag, so its id is mapped to slot 2 of the three-slot
   * array. It goes to the superclass but nothing here binds it.
   */
  public static final SparseIntArray dayOfWeekIds = new SparseIntArray();

  /**
   * Bits are 0x1 for a new item or field 0, 0x2 for field 60, 0x4 for field 16, 0x8 for field 15
   * and 0x10 for a full rebind.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  static {
    dayOfWeekIds.put(R.id.day_of_week_name, 2);
  }

  public DayOfWeekBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, dayOfWeekIds));
  }

  private DayOfWeekBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
    this.imageView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    int checkDrawable = 0;
    int backgroundDrawable;
    String contentDescription;
    ClickHandler clickHandler;

    // Masks are 0x19 for the check icon, 0x11 for the click handler, 0x13 for the background and
    // 0x15 for the content description. For example, a field 16 change sets only 0x4, which
    // overlaps 0x15 alone, so only the description is recomputed and applied.
    if ((dirtyFlags & 0x1fL) != 0L) {
      checkDrawable = (dirtyFlags & 0x19L) != 0L && item != null
          ? item.checked ? R.drawable.ic_compose_message_item_selected_check
          : R.drawable.ic_compose_message_item_not_selected_check : 0;
      clickHandler = (dirtyFlags & 0x11L) != 0L && item != null ? new ClickHandler(item, 11) : null;
      backgroundDrawable = (dirtyFlags & 0x13L) != 0L && item != null
          ? item.checked ? R.drawable.bg_message_composition_selected
          : R.drawable.bg_message_composition_unselected : 0;
      if ((dirtyFlags & 0x15L) != 0L) {
        int labelRes = 0;
        if (item != null) {
          labelRes = item.checked ? R.string.is_selected : R.string.is_not_selected;
        }
        // With a null item, labelRes stays 0 and the description is set to null instead of looking
        // up a string.
        contentDescription = labelRes != 0 ? getRoot().getContext().getString(labelRes) : null;
      } else {
        contentDescription = null;
      }
    } else {
      backgroundDrawable = 0;
      clickHandler = null;
      contentDescription = null;
    }
    // ViewDataBinding.l holds the platform SDK level
    if ((dirtyFlags & 0x15L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
      this.imageView.setContentDescription(contentDescription);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      // When the item is null, checkDrawable is 0 and that value is passed to the adapter.
      BindingAdapters.setImageResource(this.imageView, checkDrawable);
    }
    if ((dirtyFlags & 0x11L) != 0L) {
      this.rootLayout.setOnClickListener(clickHandler);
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
      // Any unrecognised field id returns false, so no rebind is scheduled for it.
      if (fieldId != 15) {
        return changed;
      }
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
    }
    // Every recognised id reports a change, so the framework schedules a rebind.
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled = false;
    // Only variable id 8 is accepted. Its bit 0x1 overlaps all four masks, so a new item refreshes
    // every output.
    if (8 == variableId) {
      OptionItem item = (OptionItem) variable;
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
