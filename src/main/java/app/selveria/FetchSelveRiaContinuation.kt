package app.selveria

import app.appointment.usecase.ComposeErrorForwarder
import app.appointment.usecase.ImagingErrorForwarder
import app.appointment.usecase.TestResultMapper
import app.appointment.usecase.TestResultWithObservationsMapper
import app.graphql.ImagingResultDetailsQuery
import app.graphql.LabResultDetailsQuery

suspend fun fetchSelveRiaContinuation(`this`: SelveRiaViewModel) {
  val testResult = `this`.testResult
  // Any type other than LAB or IMG fetches nothing, so neither a result nor an error reaches the
  // view.
  when {
    testResult.type == "LAB" -> {
      // Both branches send mapped results to applyResult and errors to showResultError; only the
      // repository, mapper and query differ.
      `this`.attachmentRepository.service.fetch(TestResultWithObservationsMapper({ it ->  `this`.applyResult(it) }, `this`.attachmentRepository), ComposeErrorForwarder({ it ->  `this`.view.showResultError(it) }), LabResultDetailsQuery(testResult.patient.id, testResult.idor))
    }
    testResult.type == "IMG" -> {
      `this`.observationRepository.client.fetch(TestResultMapper({ it ->  `this`.applyResult(it) }, `this`.observationRepository), ImagingErrorForwarder({ it ->  `this`.view.showResultError(it) }), ImagingResultDetailsQuery(testResult.patient.id, testResult.idor))
    }
  }
}
