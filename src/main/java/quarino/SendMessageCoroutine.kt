/*
 * Sends the drafted message and reacts to the outcome. invoke reads every field from the draft,
 * turning each chosen option into its idor. It then posts one ComposeMessageMutation through the
 * data store's client with wrapped success and failure callbacks. Either outcome calls
 * setSendEnabled(false). Success then shows a confirmation, while failure reports the error and
 * counts it in the view model's pendingRequests.
 */
package quarino

import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel
import com.microsoft.appcenter.crashes.Crashes
import app.graphql.ComposeMessageMutation
import app.appointment.usecase.ExceptionForwarderC
import app.appointment.usecase.UnitCallbackAdapter
import kotlinx.coroutines.CoroutineScope

class SendMessageCoroutine constructor(
  private val viewModel: QuariNoBodyViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val useCase = viewModel.dataStore
    val patientId = viewModel.draft.patient?.id ?: ""
    val options = viewModel.draft.options
    val locationIdor = viewModel.draft.location?.idor ?: ""
    val messageTypeIdor = viewModel.draft.option?.idor ?: ""
    // A null options list is sent as an empty list, so the days argument is never null.
    val appointmentDaysOfWeekIdor = options?.map { it.idor }.orEmpty()
    val medicationIdor = viewModel.draft.medication?.idor ?: ""
    val appointmentPreference = viewModel.draft.category?.idor ?: ""
    val messageBody = viewModel.draft.summary ?: ""
    val subjectLine = viewModel.draft.note ?: ""
    useCase.client.postComposeMessage(
        UnitCallbackAdapter(SendMessageSuccess(viewModel)),
        ExceptionForwarderC(SendMessageFailure(viewModel)),
        ComposeMessageMutation(
            patientId,
            messageTypeIdor,
            locationIdor,
            messageBody,
            subjectLine,
            medicationIdor,
            appointmentPreference,
            appointmentDaysOfWeekIdor))
  }

  private class SendMessageSuccess constructor(
    private val viewModel: QuariNoBodyViewModel
  ) : () -> Unit {

    override fun invoke() {
      viewModel.view.setSendEnabled(false)
      viewModel.view.showConfirmation()
    }
  }

  private class SendMessageFailure constructor(
    private val viewModel: QuariNoBodyViewModel
  ) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
      Crashes.trackError(error, null, null)
      viewModel.view.setSendEnabled(false)
      // The third failed attempt leads elsewhere than the earlier ones
      if (++viewModel.pendingRequests == 3) {
        viewModel.view.showPatientList()
      } else {
        viewModel.view.showEmptyState()
      }
    }
  }
}
