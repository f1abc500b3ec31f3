/*
 * Abstract base for a compose-input binding that holds the expand icon, subject text and message
 * input views passed in by a subclass, plus a public view-model field that the shown code neither
 * reads nor writes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.securemessage.SecureMessageComposeModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ComposeInputBindingBase extends ViewDataBinding {
    public static final int $stable = 0;
    public static final int DEFAULT_ID;
    public final TextInputEditText messageInput;
    public final ImageView expandIcon;
    public final TextView subjectText;
    public SecureMessageComposeModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public ComposeInputBindingBase(Object localizedObject, View root, ImageView imageView, TextView textView, TextInputEditText textInputEditText) {
        // The 1 is the number of observable local fields the base ViewDataBinding tracks for this
        // layout.
        super(localizedObject, root, 1);
        this.expandIcon = imageView;
        this.subjectText = textView;
        this.messageInput = textInputEditText;
    }
}
