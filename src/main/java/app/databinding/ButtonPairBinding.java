/*
 * Abstract base for a binding that holds a primary Button, a secondary ImageButton and a
 * ToggleViewModel presenter. The static inflate method creates the concrete binding with the
 * default binding component, so callers never construct it directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import ui.toggle.ToggleViewModel;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public static final int sNoIndex = 0;
    public ToggleViewModel mPresenter;
    public final Button mPrimaryButton;
    public final ImageButton mSecondaryButton;

    public ButtonPairBinding(Object _bindingComponent, View root, Button primaryButton, ImageButton secondaryButton) {
        super(_bindingComponent, root, 1);
        this.mPrimaryButton = primaryButton;
        this.mSecondaryButton = secondaryButton;
    }

    /** Inflates the login screen (fragment_login) into its binding. */
    public static ButtonPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Leaves view attachment to the caller: with attachToRoot false the returned root is not
        // yet added to the parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
