package app.appointments

import com.microsoft.appcenter.crashes.Crashes

class FetchSelfCheckInAction(private val viewModel: AppointmentsViewModel, private val patientId: String, private val checkInUrl: String) {

    /**
     * Both outcomes clear loading before updating the view. The error path passes patientId to the
     * view along with the exception.
     */
    class FetchSelfCheckInError(private val viewModel: AppointmentsViewModel, private val patientId: String) : Function1<Exception, Unit> {
        override fun invoke(p1: Exception) {
            viewModel.setLoading(false)
            Crashes.B(p1, null)
            viewModel.view.showCheckInError(patientId, p1)
        }

    }

    class FetchSelfCheckInSuccess(private val viewModel: AppointmentsViewModel) : Function1<String, Unit> {
        override fun invoke(p1: String) {
            viewModel.setLoading(false)
            viewModel.view.showCheckInUrl(p1)
        }

    }

    /**
     * The check-in goes through loginLoader.login, and its success string is passed unchanged to
     * showCheckInUrl.
     */
    suspend fun execute() {
        viewModel.loginLoader.login(FetchSelfCheckInSuccess(viewModel), FetchSelfCheckInError(viewModel, patientId), patientId, checkInUrl)
    }
}
