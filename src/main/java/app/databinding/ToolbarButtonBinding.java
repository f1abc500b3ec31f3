/*
 * Abstract base for a binding with one ImageButton and a ButtonState variable. The final
 * constructor argument reserves one slot for observing that variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import mockoptions.ButtonState;

public abstract class ToolbarButtonBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public ButtonState mButtonState;

  public final ImageButton menuButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public ToolbarButtonBinding(Object bindingComponent, View root, ImageButton menuButton) {
    super(bindingComponent, root, 1);
    this.menuButton = menuButton;
  }
}
