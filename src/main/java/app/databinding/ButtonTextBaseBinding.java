/*
 * Abstract base binding that holds a WelcomeState and the action button and title text views a
 * subclass maps from its layout; the 1 passed to the superclass reserves one observed local field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import welcome.WelcomeState;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public WelcomeState viewModel;
    public final Button actionButton;
    public final TextView titleText;

    static {
        DEFAULT_ID = 0;
    }

    public ButtonTextBaseBinding(Object _bindingComponent, View _root, Button actionButton, TextView titleText) {
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
}
