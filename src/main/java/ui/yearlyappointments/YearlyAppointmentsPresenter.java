/*
 * Presenter for one year of appointments. A tap on an appointment row reaches the view as the
 * selected Appointment, and completion of its NamedTask sends the view back. Clicks and dismissals
 * are ignored.
 */
package ui.yearlyappointments;

import appointments.AppointmentModel;

import app.base.BaseViewModel;

import com.syvilia.core.model.Appointment;
import com.syvilia.core.model.YearlyAppointments;

import tasks.NamedTask;

public final class YearlyAppointmentsPresenter extends BaseViewModel<YearlyAppointmentsListener> implements AppointmentModel.Listener, NamedTask.Callback {

    public final YearlyAppointments yearlyAppointments;
    public final NamedTask yearlyLoader;

    public YearlyAppointmentsPresenter(YearlyAppointments yearlyAppointments) {
        this.yearlyAppointments = yearlyAppointments;
        // The year goes to NamedTask together with this presenter as its Callback, whose
        // onComplete is handled below. A null yearlyAppointments throws here.
        this.yearlyLoader = new NamedTask(yearlyAppointments.getYear(), this);
    }

    @Override
    public void onAppointmentClicked(Appointment appointment) {

    }

    @Override
    public void onAppointmentTapped(AppointmentModel appointmentModel) {
        YearlyAppointmentsListener yearlyAppointmentsListener = getView();
        Appointment appointment = appointmentModel.appointment;

        yearlyAppointmentsListener.onAppointmentSelected(appointment);
    }

    @Override
    public void onEventDismissed(AppointmentModel appointmentModel) {

    }

    @Override
    public void onComplete() {
        this.getView().onNavigateBack();
    }
}
