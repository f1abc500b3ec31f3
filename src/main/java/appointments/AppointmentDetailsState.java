package appointments;

import android.text.format.DateUtils;

import app.appointment.usecase.AppointmentFormatter;
import app.base.DataBindingObservable;

import com.syvilia.core.model.Appointment;

/** The appointment details screen: the visit shown, whether it has loaded, and its buttons' callbacks. */
public final class AppointmentDetailsState extends DataBindingObservable {
    /** The view model's side: close, directions, the check-in page and the telehealth visit. */
    public interface Callback {
        void onAppointmentLoaded();

        void onRetryNeeded();

        void loadCheckInUrl(String contextId, String userPatientId, AppointmentFormatter.AppointmentStatus appointmentType);

        void onLoading();
    }

    public Appointment appointment;
    public final Callback callback;
    public boolean loading;

    public AppointmentDetailsState(Appointment appointment, Callback callback) {
        this.appointment = appointment;
        this.callback = callback;
    }

    /** True when the visit is on today's date; a visit without a date never is. */
    public final boolean isToday() {
        return appointment.getDate() != null && DateUtils.isToday(appointment.getDate().getTime());
    }
}
