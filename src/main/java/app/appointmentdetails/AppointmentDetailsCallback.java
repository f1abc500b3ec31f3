/*
 * Single-method callback through which an AppointmentDetailsFragment is passed to onDetailsReady.
 */
package app.appointmentdetails;

import com.syvilia.athenapatient.features.appointmentdetails.AppointmentDetailsFragment;

public interface AppointmentDetailsCallback {
    void onDetailsReady(AppointmentDetailsFragment fragment);
}
