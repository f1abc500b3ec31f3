/*
 * Abstract base for a binding with one ImageButton, kept as closeButton, and a ButtonModel
 * variable; passing 1 reserves one observer slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import flags.ButtonModel;

public abstract class ImageButtonBindingBase extends ViewDataBinding {

	public final ImageButton closeButton;
	public ButtonModel model;

	public ImageButtonBindingBase(Object bindingComponent, View root, ImageButton button) {
		super(bindingComponent, root, 1);
		this.closeButton = button;
	}

	public static final int dataBindingId = 0;
}
