/*
 * Binds the main activity layout, whose only dynamic part is an included content layout with its
 * own BottomNavBinding. The app bar state set here is passed to that child as its model. Rebinds,
 * pending-work checks and invalidation all cascade to the child, so the two stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import controls.PlaybackControlsState;

public final class MainActivityBinding extends ActivityBaseBinding {
  /**
   * Two slots: slot 0 for the root CoordinatorLayout and slot 1 for the included layout's binding.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES =
      new ViewDataBinding.IncludedLayouts(2);

  public long mDirtyFlags = -1L;

  public final BottomNavBinding contentMain;

  static {
    String[] layouts = {"content_main"};
    int[] indexes = {1};
    int[] layoutIds = {R.layout.content_main};
    // Declares that the view in slot 0 contains an include named content_main, whose binding is
    // placed in slot 1.
    INCLUDES.setIncludes(0, layouts, indexes, layoutIds);
  }

  public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, null));
  }

  private MainActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, bindingComponent);
    this.contentMain = (BottomNavBinding) bindings[1];
    if (this.contentMain != null) {
      // Ties the child binding to this one, so it is rebound as part of this binding's lifecycle.
      setContainedBinding(this.contentMain);
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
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
    // setVariable stores a PlaybackControlsState here, even though the field is declared with the
    // wider DataBindingObservable type.
    final PlaybackControlsState appBarState = (PlaybackControlsState) this.appBarState;
    if ((dirtyFlags & 0x3L) != 0) {
      this.contentMain.setModel(appBarState);
    }
    // Runs the child's pending bindings inside this pass, after its model has been updated.
    executeBindingsOn(this.contentMain);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if either this binding or the included child has any.
    if (contentMain.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind also redraws the included layout.
    contentMain.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    PlaybackControlsState appBarState = (PlaybackControlsState) localFieldObject;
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
    // Only variable id 8 is accepted. Any other value type passed for it fails the cast.
    if (8 == variableId) {
      PlaybackControlsState appBarState = (PlaybackControlsState) variable;
      updateRegistration(0, appBarState);
      this.appBarState = appBarState;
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
