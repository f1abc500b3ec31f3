/*
 * Binds a MessageItemModel to a scrollable menu of six clickable views, giving each its own
 * ItemClickHandler built from the item and a different integer code. setVariable and onFieldChange
 * record changes as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, then reattaches every listener if either bit is set. A null item leaves every
 * view without a listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import developer.ItemClickHandler;
import developer.MessageItemModel;

public final class ChevronMenuBinding extends ImageButtonBinding {
  /**
   * The two chevron image views carry no binding tag, so their ids are mapped to slots 6 and 7 of
   * the eight-slot bindings array. The tagged views fill slots 0 to 5.
   */
  public static final SparseIntArray chevronIds = new SparseIntArray();

  /**
   * Bit 0x1 means the item was replaced or reported an all-properties change, and 0x2 means a full
   * rebind. The constructor's invalidateAll replaces the starting -1 with 0x2.
   */
  public long mDirtyFlags = -1L;

  public final NestedScrollView scrollView;

  public final ConstraintLayout topRow;

  public final ConstraintLayout bottomRow;

  public final Button firstButton;

  public final Button secondButton;

  static {
    chevronIds.put(R.id.chevron_mock_data, 6);
    chevronIds.put(R.id.chevron_launch_darkly, 7);
  }

  public ChevronMenuBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, chevronIds));
  }

  private ChevronMenuBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ImageButton) bindings[1]);
    ImageView launchDarklyChevron = (ImageView) bindings[7];
    ImageView mockDataChevron = (ImageView) bindings[6];
    // Clearing the tag drops the marker that mapBindings used to find this view in the layout.
    this.menuButton.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.topRow = (ConstraintLayout) bindings[2];
    this.topRow.setTag(null);
    this.bottomRow = (ConstraintLayout) bindings[3];
    this.bottomRow.setTag(null);
    this.firstButton = (Button) bindings[4];
    this.firstButton.setTag(null);
    this.secondButton = (Button) bindings[5];
    this.secondButton.setTag(null);
    // Storing the binding on its root view lets it be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    // Sets the full-rebind bit and schedules the first executeBindings, so listeners are attached
    // even before an item is set.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared under the lock, so a change that arrives during this pass
    // sets a fresh bit and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final MessageItemModel item = this.mItem;
    android.view.View.OnClickListener itemDeleteItemClickHandlerOnItemClickAndroidViewViewO = null;
    android.view.View.OnClickListener itemTopOtherItemClickHandlerOnItemClickAndroidViewViewOn = null;
    android.view.View.OnClickListener itemMenuButtonItemClickHandlerOnItemClickAndroidViewViewOnC = null;
    android.view.View.OnClickListener itemScrollViewItemClickHandlerOnItemClickAndroidViewVie = null;
    android.view.View.OnClickListener
    itemTopRowItemClickHandlerOnItemClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener
    itemBottomRowItemClickHandlerOnItemClickAndroidViewViewOnClickListener = null;

    // Mask 0x3 covers both bits, so a new item and a full rebind both rebuild all six handlers.
    // For example, setVariable sets 0x1, 0x1 & 0x3 is nonzero, and new handlers are created.
    if ((dirtyFlags & 0x3L) != 0) {

      itemDeleteItemClickHandlerOnItemClickAndroidViewViewO = ((item == null) ? (null) : (
          new ItemClickHandler(item, 0)));
      itemTopOtherItemClickHandlerOnItemClickAndroidViewViewOn = ((item == null) ? (null) : (
          new ItemClickHandler(item, 5)));
      itemMenuButtonItemClickHandlerOnItemClickAndroidViewViewOnC = ((item == null) ? (null) : (
          new ItemClickHandler(item, 2)));
      itemTopRowItemClickHandlerOnItemClickAndroidViewViewOnClickListener = ((item == null) ? (null)
          : (
          new ItemClickHandler(item, 1)));
      itemBottomRowItemClickHandlerOnItemClickAndroidViewViewOnClickListener = ((item == null) ? (
          null) : (
          new ItemClickHandler(item, 3)));
      itemScrollViewItemClickHandlerOnItemClickAndroidViewVie = ((item == null) ? (null) : (
          new ItemClickHandler(item, 4)));
    }
    // Listeners are attached in a second step under the same mask. With a null item, each view
    // gets null and so loses any earlier listener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.menuButton.setOnClickListener(itemMenuButtonItemClickHandlerOnItemClickAndroidViewViewOnC);
      this.scrollView.setOnClickListener(itemScrollViewItemClickHandlerOnItemClickAndroidViewVie);
      this.topRow.setOnClickListener(itemTopRowItemClickHandlerOnItemClickAndroidViewViewOnClickListener);
      this.bottomRow
          .setOnClickListener(itemBottomRowItemClickHandlerOnItemClickAndroidViewViewOnClickListener);
      this.firstButton.setOnClickListener(itemTopOtherItemClickHandlerOnItemClickAndroidViewViewOn);
      this.secondButton
          .setOnClickListener(itemDeleteItemClickHandlerOnItemClickAndroidViewViewO);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    boolean changed = false;
    // Only local slot 0 is observed, which holds the item registered in setVariable. Any other
    // slot returns false.
    if (localFieldId != 0) {
      return false;
    }
    MessageItemModel item = (MessageItemModel) localFieldObject;
    // Field id 0 is the all-properties notification. Single-property ids return false, because
    // nothing here reads an individual property.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled = false;
    // Variable id 8 is the only one this binding accepts. Any other id returns false, so the
    // caller sees it as unhandled.
    if (8 == variableId) {
      MessageItemModel item = (MessageItemModel) variable;
      // Moves observation in slot 0 to the new item, so the old item's changes no longer reach
      // onFieldChange.
      updateRegistration(0, item);
      this.mItem = item;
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
