package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import controls.PlaybackControlsState;

/**
 * Activity layout binding that passes its app bar state on to the included content_main binding.
 */
public final class MainActivityBinding extends ActivityBaseBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES =
      new ViewDataBinding.IncludedLayouts(2);

  public long mDirtyFlags = -1L;

  public final BottomNavBinding contentMain;

  static {
    // content_main goes to slot 1, which is the slot the constructor reads contentMain from.
    String[] layouts = {"content_main"};
    int[] indexes = {1};
    int[] layoutIds = {R.layout.content_main};
    INCLUDES.a[0] = layouts;
    INCLUDES.b[0] = indexes;
    INCLUDES.c[0] = layoutIds;
  }

  public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, INCLUDES, null));
  }

  private MainActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, bindingComponent);
    this.contentMain = (BottomNavBinding) bindings[1];
    if (this.contentMain != null) {
      this.contentMain.k = this;
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id_2.dataBinding, this);
    i();
  }

  @Override
  public final void d() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The cast holds only while mAppBarState is set through o().
    final PlaybackControlsState appBarState = (PlaybackControlsState) this.mAppBarState;
    // The model is passed on only when this binding's bits are set. contentMain.e() below is
    // called every time, whatever the bits.
    if ((dirtyFlags & 0x3L) != 0) {
      this.contentMain.setModel(appBarState);
    }
    this.contentMain.e();
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending flags in the included binding also count as pending here.
    if (contentMain.g()) {
      return true;
    }
    return false;
  }

  @Override
  public final void i() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The reset is forwarded to the included binding as well.
    contentMain.i();
    n();
  }

  @Override
  public final boolean l(Object localFieldObject, int localFieldId, int fieldId) {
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
  public final boolean o(int variableId, Object variable) {
    boolean handled = false;
    if (8 == variableId) {
      PlaybackControlsState appBarState = (PlaybackControlsState) variable;
      p(0, appBarState);
      this.mAppBarState = appBarState;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      b(8);
      n();
      handled = true;
    }
    return handled;
  }
}
