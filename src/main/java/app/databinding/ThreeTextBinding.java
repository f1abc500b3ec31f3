package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.testresults2.TestResultItem;

/**
 * Base for a test result row. Views must be passed in this order: titleText, subtitleText,
 * divider, icon, footerText.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {
    public ThreeTextBinding(Object componentObject, View viewObject, TextView textView, TextView textView2, View view, ImageView imageView, TextView textView3) {
        super(componentObject, viewObject, 1);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.divider = view;
        this.icon = imageView;
        this.footerText = textView3;
    }
    public TestResultItem viewModel;
    public final View divider;
    public final TextView footerText;
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;

}
