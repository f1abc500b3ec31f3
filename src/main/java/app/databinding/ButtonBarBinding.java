/*
 * Abstract binding base that keeps an action button and the LinearLayout around it as final views,
 * plus a public SettingsState field for the bound state. It reserves one observed-object slot and
 * leaves all binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import settings.SettingsState;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public ButtonBarBinding(Object componentObject, View viewObject, Button button, LinearLayout linearLayout) {
        super(componentObject, viewObject, 1);
        this.actionButton = button;
        this.buttonBar = linearLayout;
    }
    public SettingsState viewModel;
    public final Button actionButton;
    public final LinearLayout buttonBar;

    public static final int defaultValue;

    static {
        defaultValue = 0;
    }


}
