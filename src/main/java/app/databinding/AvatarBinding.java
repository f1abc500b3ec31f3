/*
 * Abstract base for a binding with one avatar ImageView and a SwitchState variable. The final
 * constructor argument reserves one slot for observing that variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import settings.state.SwitchState;

public abstract class AvatarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Subclasses read this state when binding the avatar view.
   */
  public SwitchState mAvatarState;

  public final ImageView avatar;

  static {
    DEFAULT_VALUE = 0;
  }

  public AvatarBinding(Object bindingComponent, View root, ImageView avatar) {
    super(bindingComponent, root, 1);
    this.avatar = avatar;
  }
}
