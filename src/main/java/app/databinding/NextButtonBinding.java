/*
 * Abstract binding base for a screen with a next button. It keeps the bound OptionSelectionState
 * and the button, and reserves one observable slot for that state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.recipient.model.OptionSelectionState;

public abstract class NextButtonBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;
	public OptionSelectionState nextState;
	public final Button nextButton;

	static {
		DEFAULT_VALUE = 0;
	}

	public NextButtonBinding(Object _bindingComponent, View _root, Button nextButton) {
		super(_bindingComponent, _root, 1);
		this.nextButton = nextButton;
	}
}
