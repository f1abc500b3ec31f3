/*
 * Abstract base for a binding with one ImageButton and a MessageItemModel variable.
 * ChevronMenuBinding reads that variable to build its click handlers, and one observed-field slot
 * is reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import developer.MessageItemModel;

public abstract class ImageButtonBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Assigned in the subclass's setVariable, which also registers it for change callbacks.
   */
  public MessageItemModel mItem;

  public final ImageButton menuButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageButtonBinding(Object bindingComponent, View root, ImageButton menuButton) {
    super(bindingComponent, root, 1);
    this.menuButton = menuButton;
  }
}
