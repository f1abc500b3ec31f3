package appointments;

import app.base.DataBindingObservable;

import com.syvilia.core.model.Appointment;

/** The "view all appointments of a year" row closing a group of past appointments. */
public final class AppointmentsItem extends DataBindingObservable {
    public interface Listener {
        void onViewAllClicked(Appointment appointmentGroup);
    }

    /** Any appointment of the year: the row names its year. */
    public final Appointment appointmentGroup;
    public final Listener listener;

    public AppointmentsItem(Appointment appointmentGroup, Listener listener) {
        this.appointmentGroup = appointmentGroup;
        this.listener = listener;
    }
}
