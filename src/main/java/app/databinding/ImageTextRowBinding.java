/*
 * Abstract base binding holding the image and text views of a row and an OptionItem variable; the
 * 1 given to ViewDataBinding reserves one observed-field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.recipient.model.OptionItem;

public abstract class ImageTextRowBinding extends ViewDataBinding {

	public final ImageView imageView;
	public final TextView textView;

	public OptionItem item;

	public ImageTextRowBinding(Object bindingComponent, View root, ImageView imageView, TextView textView) {
		super(bindingComponent, root, 1);
		this.imageView = imageView;
		this.textView = textView;
	}
}
