/*
 * Suspend job that fetches a self check-in URL through the repository's login call, pairing a
 * success handler that keeps the appointment id and AppointmentStatus for the view with a failure
 * handler that shows the error.
 */
package app.appointmentdetails

import app.appointment.usecase.AppointmentFormatter.AppointmentStatus as AppointmentType
import kotlinx.coroutines.CoroutineScope

class FetchSelfCheckInUrlLambda(private val viewModel: AppointmentDetailsViewModel,
                                private val appointmentId: String,
                                private val patientId: String,
                                private val checkInInfo: AppointmentType)
    : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.login(
            FetchSelfCheckInUrlSuccessHandler(viewModel, appointmentId, checkInInfo),
            FetchSelfCheckInUrlFailureHandler(viewModel, appointmentId),
            appointmentId,
            patientId
        )
    }
}
