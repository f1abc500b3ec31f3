package app.selveria

import app.appointment.usecase.StringForwarder
import app.appointment.usecase.TestResultUrlErrorForwarder
import app.graphql.TestResultUrlMutation

suspend fun fetchTestResultUrlContinuation(`this`: SelveRiaViewModel, testResultId: String, idor: String) {
  `this`.testResultUrlRepository.client.execute(StringForwarder({ it ->
    val it: String = it
    // Loading is cleared before the returned string is shown as a message.
    `this`.setLoading(false)
    `this`.view.showMessage(it)
  }), TestResultUrlErrorForwarder({ it ->
    `this`.setLoading(false)
    `this`.view.hideLoading()
  }), TestResultUrlMutation(testResultId, idor))
}
