package app.appointmentdetails

/**
 * Refetches the current appointment by its id and patient id; the result arrives through the
 * success or failure handler.
 */
class FetchAppointmentLambda(private val viewModel: AppointmentDetailsViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.resourceProvider.loadAppointment(
            FetchAppointmentSuccessHandler(viewModel),
            FetchAppointmentFailureHandler(viewModel),
            viewModel.appointment.id,
            viewModel.appointment.patientId
        )
    }
}
