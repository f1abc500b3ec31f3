package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.DataBindingObservable;

/**
 * Subclasses cast appBarState to their own concrete state type.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  public DataBindingObservable appBarState;

  public ActivityBaseBinding(View root, Object bindingComponent) {
    super(bindingComponent, root, 1);
  }
}
