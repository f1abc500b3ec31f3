/*
 * Applies a freshly loaded appointment by clearing loading and handing it to the check-in manager.
 */
package app.appointmentdetails

import com.syvilia.core.model.Appointment

class FetchAppointmentSuccessHandler(private val viewModel: AppointmentDetailsViewModel) : (Appointment) -> Unit {
    override fun invoke(appointment: Appointment) {
        viewModel.setLoading(false)
        viewModel.checkInManager.apply {
            this.appointment = appointment
            // Notifying after the assignment lets observers read the new appointment.
            notifyChange()
        }
    }

}
