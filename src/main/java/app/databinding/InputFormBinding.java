/*
 * Abstract binding base for an input form. It holds a MessageHeaderItem as its form state,
 * together with a submit button and a text input field, and its constructor reserves one
 * observable slot.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.recipient.model.MessageHeaderItem;
import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFormBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;
	public MessageHeaderItem formState;
	public final Button submitButton;
	public final TextInputEditText inputField;

	static {
		DEFAULT_VALUE = 0;
	}

	public InputFormBinding(Object _bindingComponent, View _root, Button submitButton,
			TextInputEditText inputField) {
		super(_bindingComponent, _root, 1);
		this.submitButton = submitButton;
		this.inputField = inputField;
	}
}
