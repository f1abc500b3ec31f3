/*
 * View contract the appointment details view model calls to show loading, the appointment, a
 * check-in URL, retry or failure.
 */
package app.appointmentdetails;

import app.base.BaseView;
import app.appointment.usecase.AppointmentFormatter.AppointmentStatus;

public interface AppointmentDetailsView extends BaseView {

    void showLoading();

    void showAppointment();

    void showCheckInUrl(String url, String patientId, AppointmentStatus type);

    void showRetry();

    void showFailure(Exception error);
}
