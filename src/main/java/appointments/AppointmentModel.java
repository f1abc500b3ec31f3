package appointments;

import app.base.DataBindingObservable;

import com.syvilia.core.model.Appointment;

/** One appointment row of a list; the last row of a group has rounded corners and no divider. */
public final class AppointmentModel extends DataBindingObservable {
    public interface Listener {
        /** The row's action button: check in or join the telehealth visit. */
        void onAppointmentClicked(Appointment appointment);

        void onAppointmentTapped(AppointmentModel appointmentModel);

        void onEventDismissed(AppointmentModel appointmentModel);
    }

    public Appointment appointment;
    public final Listener listener;
    public boolean isLast;
    public boolean showDivider = true;

    public AppointmentModel(Appointment appointment, Listener listener) {
        this.appointment = appointment;
        this.listener = listener;
    }
}
