/*
 * Abstract base for a binding whose layout holds an action button, a title, a linear progress
 * indicator and a message text, which a subclass constructor supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.recipient.model.QuariNoItem;

/**
 * Holds four views fixed at construction, plus a public QuariNoItem viewModel that
 * stays null until set.
 */
public abstract class ProgressBaseBinding extends ViewDataBinding {

    public QuariNoItem viewModel;
    public final ImageButton actionButton;
    public final TextView titleText;
    public final LinearProgressIndicator progressIndicator;
    public final TextView messageText;

    public static final int sDefaultValue = 0;

    public ProgressBaseBinding(final Object obj, final View view, final ImageButton actionButton, final TextView titleText, final LinearProgressIndicator progressIndicator, final TextView messageText) {
        // The 1 is the count of local fields, reserving one observable slot the binding may
        // register.
        super(obj, view, 1);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.progressIndicator = progressIndicator;
        this.messageText = messageText;
    }

}
