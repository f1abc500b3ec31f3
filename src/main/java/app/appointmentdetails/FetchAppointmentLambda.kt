/*
 * Suspend job that reloads the current appointment through the resource provider, with success and
 * failure handlers that report back to the same view model.
 */
package app.appointmentdetails

import kotlinx.coroutines.CoroutineScope

class FetchAppointmentLambda(private val viewModel: AppointmentDetailsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The ids are read when the job runs, so viewModel.appointment must already be set.
        viewModel.resourceProvider.loadAppointment(
            FetchAppointmentSuccessHandler(viewModel),
            FetchAppointmentFailureHandler(viewModel),
            viewModel.appointment.id,
            viewModel.appointment.patientId
        )
    }
}
