package app.appointmentdetails

import model.AppointmentType

class FetchSelfCheckInUrlSuccessHandler(private val viewModel: AppointmentDetailsViewModel,
                                        private val appointmentId: String,
                                        private val checkInInfo: AppointmentType)
    : (String) -> Unit {

    override fun invoke(url: String) {
        viewModel.isLoading = false

        // Loading ends first, then the view opens self check-in with the URL and the values
        // captured at fetch time.
        viewModel.view.showSelfCheckIn(url, appointmentId, checkInInfo)
    }
}
