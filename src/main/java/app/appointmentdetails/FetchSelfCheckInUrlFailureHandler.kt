/*
 * When the check-in URL fetch fails, clears loading and passes the exception to the view to
 * display.
 */
package app.appointmentdetails

class FetchSelfCheckInUrlFailureHandler(private val viewModel: AppointmentDetailsViewModel,
                                        appointmentId: String)
    : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        viewModel.setLoading(false)

        viewModel.view.showFailure(exception)
    }
}
