package app.selveria

import app.appointment.usecase.StringForwarder
import app.appointment.usecase.ExceptionForwarderD as TestResultUrlErrorForwarder
import app.graphql.TestResultUrlMutation
import kotlinx.coroutines.CoroutineScope

suspend fun fetchTestResultUrlContinuation(`this`: SelveRiaViewModel, testResultId: String, idor: String) {
  `this`.sessionRepository2.client.fetchTestResultUrl(StringForwarder({ it ->
    val it: String = it
    // Loading is cleared before the returned URL is opened.
    `this`.setLoading(false)
    `this`.view.openInterpretation(it)
  }), TestResultUrlErrorForwarder({ it ->
    `this`.setLoading(false)
    `this`.view.showTestResultUrlError()
  }), TestResultUrlMutation(testResultId, idor))
}

/** The interpretation link fetch as a coroutine block, as TestResultDownloadCoroutine launches it. */
class FetchTestResultUrlContinuation(private val viewModel: SelveRiaViewModel, private val testResultId: String, private val idor: String) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = fetchTestResultUrlContinuation(viewModel, testResultId, idor)
}
