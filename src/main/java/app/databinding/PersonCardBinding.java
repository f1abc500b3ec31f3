/*
 * Abstract binding base for a patient row. The constructor stores six views into final fields, and
 * item holds the PersonItem that a subclass binds. PatientSummaryBinding extends it and passes the
 * views from its mapped array in the order statusIcon, birthDate, divider, nameText, scheduleNote,
 * personIcon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.patients.PersonItem;

public abstract class PersonCardBinding extends ViewDataBinding {
    public PersonCardBinding(Object componentObject, View viewObject, ImageView imageView, TextView textView, View view, TextView textView2, TextView textView3, ImageView imageView2) {
        super(componentObject, viewObject, 1);
        this.statusIcon = imageView;
        this.birthDate = textView;
        this.divider = view;
        this.nameText = textView2;
        this.scheduleNote = textView3;
        this.personIcon = imageView2;
    }
    public PersonItem item;
    public final TextView birthDate;
    public final View divider;
    public final TextView nameText;
    public final ImageView personIcon;
    public final TextView scheduleNote;
    public final ImageView statusIcon;


}
