package appointmentlist;

import com.syvilia.athenapatient.features.appointments.AppointmentsFragment;

/** Injects the appointments list fragment. */
public interface AppointmentListFragmentInjector {
    void injectAppointmentsFragment(AppointmentsFragment fragment);
}
