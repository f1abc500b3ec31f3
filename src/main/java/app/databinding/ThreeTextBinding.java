/*
 * Abstract binding base for a test result row. The constructor stores title and normality texts, a
 * divider, a read-indicator image and a patient note text into final fields, and viewModel carries
 * the TestResultItem that a subclass binds. It reserves one observed-object slot and has no
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.testresults2.TestResultItem;

/**
 * Base for a test result row. Views must be passed in this order: titleText, normalityText,
 * divider, icon, patientNoteText.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {
    public ThreeTextBinding(Object componentObject, View viewObject, TextView textView, TextView textView2, View view, ImageView imageView, TextView textView3) {
        super(componentObject, viewObject, 1);
        this.titleText = textView;
        this.normalityText = textView2;
        this.divider = view;
        this.readIndicator = imageView;
        this.patientNoteText = textView3;
    }
    public TestResultItem viewModel;
    public final View divider;
    public final TextView patientNoteText;
    public final ImageView readIndicator;
    public final TextView normalityText;
    public final TextView titleText;

}
