/*
 * Drives the appointment details view from an AppointmentDetailsState that it creates and
 * registers itself with as the callback. State callbacks are forwarded to the matching view
 * methods. A check-in URL request sets the loading flag and then hands a LoadDetailsLambda to
 * checkJwtToken.
 */
package app.appointmentdetails;

import app.appointment.usecase.AppointmentLoader;
import app.appointment.usecase.LoginLoader;
import appointments.AppointmentDetailsState;
import app.base.BaseViewModel;
import app.appointment.usecase.AppointmentFormatter.AppointmentStatus;

import com.syvilia.core.model.Appointment;

public final class AppointmentDetailsViewModel extends BaseViewModel<AppointmentDetailsView> implements AppointmentDetailsState.Callback {
    public final Appointment appointment;
    public final AppointmentDetailsAnalytics analytics;
    public final AppointmentDetailsState checkInManager;
    public final LoginLoader repository;
    public final AppointmentLoader resourceProvider;

    public AppointmentDetailsViewModel(Appointment appointment, AppointmentDetailsAnalytics analytics, LoginLoader repository, AppointmentLoader resourceProvider) {
        this.appointment = appointment;
        this.analytics = analytics;
        this.repository = repository;
        this.resourceProvider = resourceProvider;
        // The state is built after the other fields are set, and it receives this view model as
        // its Callback.
        this.checkInManager = new AppointmentDetailsState(appointment, this);
    }

    @Override
    public final void onAppointmentLoaded() {
        this.getView().showAppointment();
    }

    @Override
    public final void onRetryNeeded() {
        this.getView().showRetry();
    }

    @Override
    public final void loadCheckInUrl(String contextId, String userPatientId, AppointmentStatus appointmentType) {
        this.setLoading(true);
        // Loading is flagged before the token check, so the state shows a pending request; the
        // lambda later launches the URL fetch in the view model scope.
        this.checkJwtToken(new LoadDetailsLambda(this, userPatientId, contextId, appointmentType));
    }

    @Override
    public final void onLoading() {
        this.getView().showLoading();
    }

    public final void setLoading(boolean loading) {
        AppointmentDetailsState checkInManager = this.checkInManager;
        checkInManager.loading = loading;
        checkInManager.notifyPropertyChanged(67);
    }
}
