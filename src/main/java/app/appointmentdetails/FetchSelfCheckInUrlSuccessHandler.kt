/*
 * Receives the fetched self check-in URL, clears loading, and asks the view to show it together
 * with the appointment id and the AppointmentStatus passed in by the fetch job.
 */
package app.appointmentdetails

import app.appointment.usecase.AppointmentFormatter.AppointmentStatus as AppointmentType

class FetchSelfCheckInUrlSuccessHandler(private val viewModel: AppointmentDetailsViewModel,
                                        private val appointmentId: String,
                                        private val checkInInfo: AppointmentType)
    : (String) -> Unit {

    override fun invoke(url: String) {
        viewModel.setLoading(false)

        viewModel.view.showCheckInUrl(url, appointmentId, checkInInfo)
    }
}
