package app.appointments

import com.syvilia.core.model.TestResult

class FetchTestResultsAction(private val viewModel: AppointmentsViewModel) {

    object FetchTestResultsError : Function1<Exception, Unit> {
        override fun invoke(p1: Exception) {
            // Failures are ignored.
        }

    }

    class FetchTestResultsSuccess(private val viewModel: AppointmentsViewModel) : Function1<List<TestResult>, Unit> {
        /**
         * Only results flagged isNew are counted. The view must be a SelveRiaView or the
         * cast throws.
         */
        override fun invoke(p1: List<TestResult>) {
            (viewModel.view as SelveRiaView).setNewResultCount(p1.count { it.isNew })
        }

    }

    suspend fun execute() {
        viewModel.testResultsLoader.fetchTestResults(FetchTestResultsSuccess(viewModel), FetchTestResultsError)
    }
}
