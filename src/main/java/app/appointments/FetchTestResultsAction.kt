/*
 * Counts the new test results and passes that count to the view's bottom inset. Invoking the
 * action starts the loader's fetch with the success handler and a shared error object. The error
 * object discards failures, so the inset is left unchanged on error.
 */
package app.appointments

import com.syvilia.core.model.TestResult
import kotlinx.coroutines.CoroutineScope

class FetchTestResultsAction(private val viewModel: AppointmentsViewModel) : suspend (CoroutineScope) -> Unit {

    object FetchTestResultsError : Function1<Exception, Unit> {
        override fun invoke(p1: Exception) {
            // Failures are ignored.
        }

    }

    class FetchTestResultsSuccess(private val viewModel: AppointmentsViewModel) : Function1<List<TestResult>, Unit> {
        /**
         * Only results flagged isNew are counted.
         */
        override fun invoke(p1: List<TestResult>) {
            viewModel.view.setBottomInset(p1.count { it.isNew })
        }

    }

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.testResultsLoader.fetchTestResults(FetchTestResultsSuccess(viewModel), FetchTestResultsError)
    }
}
