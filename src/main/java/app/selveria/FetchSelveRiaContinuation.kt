/*
 * Loads the details of the view model's current test result, choosing the lab or imaging query by
 * the result's type. Successful results pass through a mapper into SelveRiaViewModel.applyResult,
 * and failures reach the view's result error. The class exposes this as a suspend block whose
 * scope argument is unused.
 */
package app.selveria

import app.appointment.usecase.ExceptionForwarderE as ImagingErrorForwarder
import app.appointment.usecase.SelveRiaViewModel as ComposeErrorForwarder
import app.appointment.usecase.TestResultMapper
import app.appointment.usecase.TestResultWithObservationsMapper
import app.graphql.ImagingResultDetailsQuery
import app.graphql.LabResultDetailsQuery
import kotlinx.coroutines.CoroutineScope

suspend fun fetchSelveRiaContinuation(`this`: SelveRiaViewModel) {
  val testResult = `this`.testResult
  // Only "LAB" and "IMG" are handled; for any other type no request is sent and neither callback
  // runs.
  when {
    testResult.type == "LAB" -> {
      `this`.attachmentRepository.service.fetchLabResultDetails(TestResultWithObservationsMapper({ it ->  SelveRiaViewModel.applyResult(`this`, it) }, `this`.attachmentRepository), ComposeErrorForwarder({ it ->  `this`.view.showResultError(it) }), LabResultDetailsQuery(testResult.patient.id, testResult.idor))
    }
    testResult.type == "IMG" -> {
      `this`.observationRepository.client.fetchImagingResultDetails(TestResultMapper({ it ->  SelveRiaViewModel.applyResult(`this`, it) }, `this`.observationRepository), ImagingErrorForwarder({ it ->  `this`.view.showResultError(it) }), ImagingResultDetailsQuery(testResult.patient.id, testResult.idor))
    }
  }
}

/** The result's details fetch as a coroutine block, as TestResultObservationsCoroutine launches it. */
class FetchSelveRiaContinuation(private val viewModel: SelveRiaViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = fetchSelveRiaContinuation(viewModel)
}
