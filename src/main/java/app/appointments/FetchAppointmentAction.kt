/*
 * Loads one appointment for a patient and stores it on the view model's pending appointment.
 * Invoking the action starts the loader, which later calls either the nested success handler or
 * the nested error handler.
 */
package app.appointments

import com.syvilia.core.model.Appointment
import com.microsoft.appcenter.crashes.Crashes
import kotlinx.coroutines.CoroutineScope

class FetchAppointmentAction(private val viewModel: AppointmentsViewModel, private val patientId: String, private val appointmentId: String) : suspend (CoroutineScope) -> Unit {

    class FetchAppointmentError(private val viewModel: AppointmentsViewModel) : Function1<Exception, Unit> {
        override fun invoke(p1: Exception) {
            // Only the crash report happens here, so the pending appointment stays set after a
            // failure.
            Crashes.trackError(p1, null, null)
        }

    }

    class FetchAppointmentSuccess(private val viewModel: AppointmentsViewModel) : Function1<Appointment, Unit> {
        override fun invoke(p1: Appointment) {
            // If nothing is pending, the result is dropped. In both cases the pending slot is then
            // cleared, so a later result finds nothing to fill.
            viewModel.pendingAppointment?.apply {
                appointment = p1
                notifyChange()
            }
            viewModel.pendingAppointment = null
        }

    }

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appointmentLoader.loadAppointment(FetchAppointmentSuccess(viewModel), FetchAppointmentError(viewModel), appointmentId, patientId)
    }
}
