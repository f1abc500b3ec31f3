/*
 * Abstract base for a binding with an icon and a text label. Because the icon is typed as View,
 * either overload can supply an ImageView or a TextView as the icon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.base.DataBindingObservable;

public abstract class IconLabelBaseBinding extends ViewDataBinding {
    public DataBindingObservable mViewModel;
    public final View mIcon;
    public final TextView mLabel;

    public IconLabelBaseBinding(Object _bindingComponent, View root, ImageView icon, TextView label) {
        super(_bindingComponent, root, 1);
        this.mIcon = icon;
        this.mLabel = label;
    }

    /**
     * In this overload the TextView parameter named icon becomes mIcon, so callers must cast mIcon
     * to the type they supplied.
     */
    public IconLabelBaseBinding(Object _bindingComponent, View root, TextView label, TextView icon) {
        super(_bindingComponent, root, 1);
        this.mLabel = label;
        this.mIcon = icon;
    }
}
