/*
 * Base for layouts with a floating action button, a title text and an AppointmentListState
 * variable; subclasses store the state and fill the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.appointments.AppointmentListState;

public abstract class FabTitleBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public AppointmentListState state;

    public final FloatingActionButton fab;

    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public FabTitleBindingBase(Object obj, View view, FloatingActionButton floatingActionButton, TextView textView) {
        // 1 reserves one observable local field in ViewDataBinding, which subclasses use for the
        // state.
        super(obj, view, 1);
        this.fab = floatingActionButton;
        this.titleText = textView;
    }
}
