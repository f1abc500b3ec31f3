/*
 * Obtains a self-check-in address for a patient through the login loader and opens it. Invoking
 * the action passes the patient id and check-in URL to the loader. The loader calls back with the
 * resulting string or with an exception.
 */
package app.appointments

import com.microsoft.appcenter.crashes.Crashes
import kotlinx.coroutines.CoroutineScope

class FetchSelfCheckInAction(private val viewModel: AppointmentsViewModel, private val patientId: String, private val checkInUrl: String) : suspend (CoroutineScope) -> Unit {

    class FetchSelfCheckInError(private val viewModel: AppointmentsViewModel, private val patientId: String) : Function1<Exception, Unit> {
        override fun invoke(p1: Exception) {
            // Both handlers clear the loading flag, and this code never sets it.
            viewModel.setLoading(false)
            Crashes.trackError(p1, null, null)
            // The error view receives the patient id together with the exception.
            viewModel.view.showSelfCheckInUrlErrorMessage(patientId, p1)
        }

    }

    class FetchSelfCheckInSuccess(private val viewModel: AppointmentsViewModel) : Function1<String, Unit> {
        override fun invoke(p1: String) {
            viewModel.setLoading(false)
            viewModel.view.goToSelfCheckIn(p1)
        }

    }

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loginLoader.login(FetchSelfCheckInSuccess(viewModel), FetchSelfCheckInError(viewModel, patientId), patientId, checkInUrl)
    }
}
