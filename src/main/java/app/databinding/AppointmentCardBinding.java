/*
 * Binds an appointment model onto a card layout: patient, provider, reason, date of birth, a time
 * pill, a visit-type icon and an action button whose text, enabled state, visibility, background
 * and text colour follow the appointment's display check-in status. setVariable and onFieldChange
 * only set bits in dirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates just the views whose mask they hit. Bit 1 means the model
 * changed as a whole, bits 2, 4, 8 and 16 mean one of four property ids changed, and bit 32 means
 * a full refresh.
 */
package app.databinding;

import android.content.Context;
import android.text.Spannable;
import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import java.util.Date;

import appointments.AppointmentActionListener;
import appointments.AppointmentModel;
import app.appointment.usecase.AppointmentFormatter;
import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import util.date.DateFormatter;
import androidx.core.text.HtmlCompat;

public final class AppointmentCardBinding extends CardBindingBase {

    /**
     * Gives mapBindings the binding-array slots 9 and 10 for the description and arrow views,
     * which it finds by view id; slots 0 to 8 hold the other views of the layout.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.description, 9);
        viewIndexMap.put(R.id.arrow, 10);
    }

    public final TextView dobText;
    public final TextView providerText;
    public final TextView reasonText;
    public final TextView patientNameText;
    public final TextView dateTimeText;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public AppointmentCardBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout into an 11-entry array, indexes 0 to 10, before any field exists, so the
        // private constructor can hand views to the base class in its super call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    private AppointmentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 9, 8 and 1 become the base class's actionButton, contentLayout, divider and
        // statusIcon.
        super(bindingComponent, root, (AppCompatButton) bindings[7], (LinearLayout) bindings[9], (View) bindings[8], (ImageView) bindings[1]);
        // Starts with every bit set; the invalidateAll call at the end narrows this to the
        // full-refresh bit 32.
        this.dirtyFlags = -1L;
        // Mapped by the layout but not kept by this binding
        ImageView arrowView = (ImageView) bindings[10];
        ((AppCompatButton) actionButton).setTag(null);
        // Clearing each view's tag removes the binding marker the layout used to locate that view.
        divider.setTag(null);
        ((ImageView) statusIcon).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        this.rootLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.reasonText = textView;
        this.reasonText.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.patientNameText = textView2;
        this.patientNameText.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.dobText = textView3;
        this.dobText.setTag(null);
        TextView textView4 = (TextView) bindings[5];
        this.providerText = textView4;
        this.providerText.setTag(null);
        TextView textView5 = (TextView) bindings[6];
        this.dateTimeText = textView5;
        this.dateTimeText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks up the binding of an already inflated layout.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings (63, 33, 35, 37, 41 and 49), so the
            // next pass recomputes and sets every bound view even when the model is unchanged.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over from setVariable, onFieldChange or invalidateAll means the views
            // still lag the model.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 8 is the only one this binding accepts; any other id returns false so the
        // caller knows the value was not used.
        if (8 == variableId) {
            // Registering the model in observer slot 0 routes its later property changes to
            // onFieldChange with fieldId 0; a previous model in that slot is unregistered.
            updateRegistration(0, (AppointmentModel) variable);
            this.model = (AppointmentModel) variable;
            synchronized (this) {
                // Bit 1 falls in every mask, so a new model rebinds all views just as
                // invalidateAll does.
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int i2) {
        // Only slot 0, the model registered in setVariable, is observed.
        if (fieldId != 0) {
            return false;
        }
        AppointmentModel appointmentModel = (AppointmentModel) object;
        // Each property id sets its own bit, and a true return makes the framework schedule a
        // rebind: id 0 sets 1 (everything), 2 sets 2 (enabled), 4 sets 4 (visibility), 1 sets 8
        // (button background) and 3 sets 16 (button text colour). For example id 3 gives bit 16,
        // which matches only mask 49, so only the button's text colour is redone.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i2 == 2) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i2 == 4) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i2 == 1) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i2 != 3) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        AppointmentFormatter.AppointmentStatus checkedIn = AppointmentFormatter.AppointmentStatus.CHECKED_IN;
        long currentDirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being set adds fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppointmentModel model_item = (AppointmentModel) this.model;
        // When the model is null every local keeps its default, and the views are set from these:
        // null text and listeners, resource id 0, visibility 0 (View.VISIBLE) and enabled false.
        int cardBackground = 0;
        int divider_vis = 0;
        String cardBtnText = null;
        Spannable timeText = null;
        AppointmentActionListener cardActionListener = null;
        AppointmentActionListener cardClickListener = null;
        String providerName = null;
        String appointmentReason = null;
        String dateOfBirth = null;
        String patientName = null;
        String visitTypeDescription = null;
        int timePillBackground = 0;
        int timeTextColor = 0;
        int visitTypeIcon = 0;
        boolean isEnabled = false;
        int buttonVisibility = 0;
        int buttonBackground = 0;
        int buttonTextColor = 0;
        if ((currentDirtyFlags & 63L) != 0) {
            // Mask 33 (bit 32 or bit 1) covers a new model or a full refresh; everything except
            // the four status-driven button properties is computed here.
            if ((currentDirtyFlags & 33L) != 0 && model_item != null) {
                // The last card takes the bottom-cornered background, every other card the
                // clickable white one.
                cardBackground = model_item.isLast ? R.drawable.bottom_cornered_card : R.drawable.btn_bg_clickable_white;
                providerName = model_item.appointment.getProviderDoctorName();
                Context context3 = getRoot().getContext();
                AppointmentFormatter.AppointmentStatus displayCheckInStatus = model_item.appointment.getDisplayCheckInStatus();
                // A null status, or a status with no case here such as HIDDEN, leaves the button
                // text null.
                if (displayCheckInStatus != null) {
                    switch (displayCheckInStatus) {
                        case TELEHEALTH:
                            cardBtnText = context3.getString(R.string.launch_telehealth);
                            break;
                        case CHECKIN:
                            cardBtnText = context3.getString(R.string.checkin);
                            break;
                        case CONTINUE_CHECKIN:
                            cardBtnText = context3.getString(R.string.continue_check_in);
                            break;
                        case UPDATE_CHECKIN:
                            cardBtnText = context3.getString(R.string.update_check_in_details);
                            break;
                        case CHECKED_IN:
                            cardBtnText = context3.getString(R.string.youve_checked_in);
                            break;
                        default:
                            break;
                    }
                }
                // 8 is View.GONE, so a card without showDivider gives up the divider's space
                // rather than just hiding it.
                divider_vis = model_item.showDivider ? 0 : 8;
                appointmentReason = model_item.appointment.getAppointmentReason();
                Date date = model_item.appointment.getDate();
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                // A null date never counts as today. Today gives the green pill; otherwise an
                // upcoming appointment gets the gray pill and any other the white one with a grey
                // outline.
                timePillBackground = (date == null ? false : DateUtils.isToday(date.getTime())) ? R.drawable.bg_pill_green : model_item.appointment.isAppointmentUpcoming() ? R.drawable.bg_pill_gray : R.drawable.bg_pill_white_bg_grey_outline;
                Context context2 = getRoot().getContext();
                visitTypeDescription = model_item.appointment.isTelehealth() ? context2.getString(R.string.telehealth_appointment) : context2.getString(R.string.in_office_visit);
                dateOfBirth = model_item.appointment.getPatientDateOfBirth();
                Date date2 = model_item.appointment.getDate();
                // The time text turns lime green only on the appointment day, matching the green
                // pill chosen above.
                timeTextColor = (date2 == null ? false : DateUtils.isToday(date2.getTime())) ? R.color.text_lime_green : R.color.text_regular;
                // The listener built with 0 goes on the action button below, the one built with 1
                // on the whole card's root layout.
                cardActionListener = new AppointmentActionListener(model_item, 0);
                Context context4 = getRoot().getContext();
                Date date3 = model_item.appointment.getDate();
                String dateTimeString;
                // Today shows only the check-in time through R.string.today_at; any other day, or
                // a null date, shows the display date and the check-in time through
                // R.string.date_at_time.
                if (date3 == null ? false : DateUtils.isToday(date3.getTime())) {
                    dateTimeString = context4.getString(R.string.today_at, new Object[]{model_item.appointment.getCheckInTime()});
                } else {
                    dateTimeString = context4.getString(R.string.date_at_time, new Object[]{model_item.appointment.getDisplayDate(), model_item.appointment.getCheckInTime()});
                }
                // The formatted string is parsed as HTML with flag 0, the legacy mode, so any HTML
                // markup in it becomes styled spans on the time pill.
                timeText = (Spannable) HtmlCompat.fromHtml(dateTimeString, 0);
                cardClickListener = new AppointmentActionListener(model_item, 1);
                patientName = model_item.appointment.getPatientName();
                visitTypeIcon = model_item.appointment.isTelehealth() ? R.drawable.ic_video_camera : R.drawable.ic_stethoscope;
            }
            if ((currentDirtyFlags & 35) != 0 && model_item != null) {
                // The button stays enabled for every status except CHECKED_IN, a null status
                // included.
                isEnabled = model_item.appointment.getDisplayCheckInStatus() != checkedIn;
            }
            if ((currentDirtyFlags & 37) != 0 && model_item != null) {
                // Only HIDDEN removes the button with GONE (8); every other status keeps it
                // visible.
                buttonVisibility = model_item.appointment.getDisplayCheckInStatus() == AppointmentFormatter.AppointmentStatus.HIDDEN ? 8 : 0;
            }
            if ((currentDirtyFlags & 41) != 0 && model_item != null) {
                // A checked-in appointment gets the light-bordered background, any other status
                // the default action background; the text colour below follows the same split.
                buttonBackground = model_item.appointment.getDisplayCheckInStatus() == checkedIn ? R.drawable.btn_bg_rounded_border_light_corner4 : R.drawable.btn_bg_rounded_action_default_corner4;
            }
            if ((currentDirtyFlags & 49) != 0 && model_item != null) {
                buttonTextColor = model_item.appointment.getDisplayCheckInStatus() == checkedIn ? R.color.font_muted : R.color.white;
            }
        }
        // Each button property is touched only when its own mask matched, so a single property
        // change leaves the other button properties as they were.
        if ((currentDirtyFlags & 35) != 0) {
            ((AppCompatButton) actionButton).setEnabled(isEnabled);
        }
        if ((currentDirtyFlags & 33) != 0) {
            ((AppCompatButton) actionButton).setOnClickListener(cardActionListener);
            BindingAdapters.setText((AppCompatButton) actionButton, cardBtnText);
            divider.setVisibility(divider_vis);
            BindingAdapters.setImageResource((ImageView) statusIcon, visitTypeIcon);
            rootLayout.setOnClickListener(cardClickListener);
            BindingAdapters.setBackgroundResource(rootLayout, cardBackground);
            BindingAdapters.setText(reasonText, appointmentReason);
            BindingAdapters.setText(patientNameText, patientName);
            BindingAdapters.setText(dobText, dateOfBirth);
            BindingAdapters.setText(providerText, providerName);
            TextViewBindingAdapter.setText(dateTimeText, timeText);
            BindingAdapters.setBackgroundResource(dateTimeText, timePillBackground);
            BindingAdapters.setTextColor(dateTimeText, timeTextColor);
            // The content description, set only when the build SDK is 4 or above, reads telehealth
            // or in-office to match the icon chosen above.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                ((ImageView) statusIcon).setContentDescription(visitTypeDescription);
            }
        }
        if ((currentDirtyFlags & 37) != 0) {
            ((AppCompatButton) actionButton).setVisibility(buttonVisibility);
        }
        if ((currentDirtyFlags & 41) != 0) {
            BindingAdapters.setBackgroundResource((AppCompatButton) actionButton, buttonBackground);
        }
        if ((currentDirtyFlags & 49) != 0) {
            BindingAdapters.setTextColor((AppCompatButton) actionButton, buttonTextColor);
        }
    }
}
