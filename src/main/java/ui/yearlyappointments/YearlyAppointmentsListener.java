/*
 * View callbacks for the yearly appointments screen: show one selected Appointment, or navigate
 * back.
 */
package ui.yearlyappointments;

import app.base.BaseView;

import com.syvilia.core.model.Appointment;

public interface YearlyAppointmentsListener extends BaseView {

    void onAppointmentSelected(Appointment appointment);

    void onNavigateBack();

}
