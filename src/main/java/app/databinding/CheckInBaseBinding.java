/*
 * Declares the shared fields of a check-in binding: four views handed in by a subclass
 * constructor, plus a presenter variable. The final superclass argument, 1, gives the binding one
 * observable slot to track.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.login.error.LoginErrorPresenter;

/**
 * The four view fields are fixed at construction. presenter stays assignable and starts as null.
 */
public abstract class CheckInBaseBinding extends ViewDataBinding {

    final public TextView titleText;
    public LoginErrorPresenter presenter;
    final public AppCompatButton secondaryButton;
    final public TextView subtext;
    final public TextView messageText;
    public static final int NO_FLAGS = 0;

    public CheckInBaseBinding(Object bindingComponent, View root, TextView messageText, TextView subtext, AppCompatButton secondaryButton, TextView titleText) {
        super(bindingComponent, root, 1);
        this.messageText = messageText;
        this.subtext = subtext;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
    }
}
