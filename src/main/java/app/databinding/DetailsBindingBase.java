/*
 * Base class of a data-bound card. It keeps the views that show a draft's chosen values, plus the
 * ConfirmItem they display in item. A concrete subclass fills these views from item; this base
 * only stores the view references and hands the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.recipient.model.ConfirmItem;

/** Base of the message review card: the texts of the draft's choices and the confirm button. */
public abstract class DetailsBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The bound model; null until it is assigned.
     */
    public ConfirmItem item;
    public final TextView weekdaysText;
    public final TextView locationNameText;
    public final TextView topicText;
    public final TextView prescriptionText;
    public final TextView addressText;
    public final TextView providerText;
    public final Button confirmButton;
    public final TextView noteText;
    public final TextView appointmentOptionText;

    public DetailsBindingBase(Object bindingComponent, View root, TextView weekdaysText, TextView locationNameText,
            TextView topicText, TextView prescriptionText, TextView addressText, TextView providerText,
            Button confirmButton, TextView noteText, TextView appointmentOptionText) {
        // The last argument is ViewDataBinding's count of local observable slots. It is one here,
        // and item is the only model field this base declares.
        super(bindingComponent, root, 1);
        this.weekdaysText = weekdaysText;
        this.locationNameText = locationNameText;
        this.topicText = topicText;
        this.prescriptionText = prescriptionText;
        this.addressText = addressText;
        this.providerText = providerText;
        this.confirmButton = confirmButton;
        this.noteText = noteText;
        this.appointmentOptionText = appointmentOptionText;
    }
}
