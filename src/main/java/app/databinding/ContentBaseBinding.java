/*
 * Abstract base binding for an appointment details layout. It stores an AppointmentDetailsState
 * plus eleven view references, which a subclass constructor maps from the inflated layout and
 * hands in. This class sets no listeners or values itself. The 1 passed to the superclass reserves
 * one local field slot, which a subclass can use to observe the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import appointments.AppointmentDetailsState;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public AppointmentDetailsState viewModel;
    public final TextView titleText;
    public final AppCompatButton actionButton;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView infoText;
    public final TextView labelText;
    public final ConstraintLayout cardLayout;
    public final SimpleDraweeView avatarImage;
    public final SimpleDraweeView logoImage;
    public final TextView footerText;
    public final TextView noticeText;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Parameters are stored exactly as given, so a subclass must pass the views in this order; two
     * of them are Fresco SimpleDraweeView image views.
     */
    public ContentBaseBinding(Object _bindingComponent, View _root, TextView titleText, AppCompatButton actionButton, TextView subtitleText, TextView detailText, TextView infoText, TextView labelText,
                              ConstraintLayout cardLayout, SimpleDraweeView avatarImage, SimpleDraweeView logoImage, TextView footerText, TextView noticeText) {
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.infoText = infoText;
        this.labelText = labelText;
        this.cardLayout = cardLayout;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.footerText = footerText;
        this.noticeText = noticeText;
    }
}
