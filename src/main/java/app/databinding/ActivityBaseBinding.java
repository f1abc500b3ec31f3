package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.DataBindingObservable;

/**
 * Subclasses cast mAppBarState to their own concrete state type.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  public DataBindingObservable mAppBarState;

  public ActivityBaseBinding(View root, Object bindingComponent) {
    super(1, root, bindingComponent);
  }
}
