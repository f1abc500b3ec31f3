/*
 * Holds the send image button and cancel button of a compose action row, plus a slot for a
 * MessageComposerViewModel, as an abstract binding that concrete layout bindings extend.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import composer.MessageComposerViewModel;

public abstract class ComposeActionsBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ImageButton sendButton;

  public final Button cancelButton;

  public MessageComposerViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ComposeActionsBinding(Object obj, View root, ImageButton sendButton,
      Button cancelButton) {
    // The 1 tells ViewDataBinding to reserve one observable local field slot for this binding.
    super(obj, root, 1);
    this.sendButton = sendButton;
    this.cancelButton = cancelButton;
  }
}
