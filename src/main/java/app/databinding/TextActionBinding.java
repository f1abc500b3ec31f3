/*
 * Abstract binding base for a clickable text row. It holds the text and click listener variables
 * and observes no fields, so subclasses must implement the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextActionBinding extends ViewDataBinding {
	public String text;
	public View.OnClickListener clickListener;

	public TextActionBinding(View _root, Object _bindingComponent) {
		super(_bindingComponent, _root, 0);
	}

	public abstract void setClickListener(View.OnClickListener clickListener);

	public abstract void setText(String text);
}
