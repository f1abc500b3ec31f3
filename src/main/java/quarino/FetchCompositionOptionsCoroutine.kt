/*
 * Loads the option lists for a new message and spreads them over the view model's sections. invoke
 * asks the navigator's service for the options of the draft's patient and brand. It wraps the
 * success callback in a CompositionOptionsMapper and the failure callback in an
 * OptionsErrorForwarder. On success each option is wrapped in an item and stored in a map keyed by
 * that option, and the map's values become a section's items. On failure the error is reported and
 * shown. Both paths end by clearing the recipient section's loading state and calling
 * updateScreen.
 */
package quarino

import adapter.PortalItem
import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel
import com.syvilia.core.model.Option
import com.syvilia.core.model.SecureQuariNoOptions
import com.microsoft.appcenter.crashes.Crashes
import app.graphql.QuariNoOptionsQuery
import app.recipient.model.MedicationItem
import app.recipient.model.MessageTypeItem
import app.recipient.model.OptionItem
import app.recipient.model.OptionToggleItem
import app.recipient.model.ProviderItem
import selection.AppointmentDayWrapper
import selection.AppointmentTimeWrapper
import selection.NoPreferenceDayWrapper
import selection.NoPreferenceTimeWrapper
import app.appointment.usecase.CompositionOptionsMapper
import app.appointment.usecase.OptionsErrorForwarder
import kotlinx.coroutines.CoroutineScope

class FetchCompositionOptionsCoroutine constructor(
  private val viewModel: QuariNoBodyViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The same navigator object supplies the service and is also handed to the mapper below.
    val useCase = viewModel.navigator
    useCase.service.fetchQuariNoOptions(
        CompositionOptionsMapper(FetchCompositionOptionsSuccess(viewModel), useCase),
        OptionsErrorForwarder(FetchCompositionOptionsFailure(viewModel)),
        QuariNoOptionsQuery(
            viewModel.draft.patient?.id ?: "", viewModel.draft.patient?.brand?.idor ?: ""))
  }

  private class FetchCompositionOptionsSuccess constructor(
    private val viewModel: QuariNoBodyViewModel
  ) : (SecureQuariNoOptions) -> Unit {

    override fun invoke(options: SecureQuariNoOptions) {
      viewModel.draft.pending = false

      val recipients = viewModel.recipientSection
      // Each map is keyed by the option itself, so a repeated key replaces the earlier item
      // instead of adding one. These maps are never cleared here, so a second fetch merges with
      // the first.
      for (provider in options.providers) {
        viewModel.providerOptions[provider] = ProviderItem(provider, viewModel)
      }
      // Unlike the other four sections, the recipient section gets no notifyChange here; it is
      // next touched by setLoading(false) further down.
      recipients.providers = viewModel.providerOptions.values.toList()

      val specialties = viewModel.locationSection
      for (messageType in options.messageTypes) {
        viewModel.specialtyOptions[messageType] = MessageTypeItem(messageType, viewModel)
      }
      specialties.items = viewModel.specialtyOptions.values.toList()
      specialties.notifyChange()

      // Each appointment list starts with a "No Preference" entry
      val categories = viewModel.specialtySection
      val appointmentTimes = options.appointmentTimes
      // The no-preference time is built as a NoPreferenceTimeWrapper while real times become
      // AppointmentTimeWrapper, so the two kinds are different wrapper types in one list.
      val noTimePreference = Option("", "No Preference")
      viewModel.categoryOptions[noTimePreference] =
          NoPreferenceTimeWrapper(OptionItem(noTimePreference, viewModel))
      for (appointmentTime in appointmentTimes) {
        viewModel.categoryOptions[appointmentTime] =
            AppointmentTimeWrapper(OptionItem(appointmentTime, viewModel))
      }
      categories.items = viewModel.categoryOptions.values.toList()
      categories.notifyChange()

      val timings = viewModel.selectionSection
      val appointmentDays = options.appointmentDays
      val noDayPreference = Option("", "No Preference")
      // Days use OptionToggleItem rather than OptionItem and go into recipientOptions, although
      // the section filled from them is selectionSection.
      viewModel.recipientOptions[noDayPreference] =
          NoPreferenceDayWrapper(OptionToggleItem(noDayPreference, viewModel))
      for (day in appointmentDays) {
        viewModel.recipientOptions[day] = AppointmentDayWrapper(OptionToggleItem(day, viewModel))
      }
      timings.items = viewModel.recipientOptions.values.toList()
      timings.notifyChange()

      val medications = viewModel.attachmentSection
      for (medication in options.medications) {
        viewModel.serviceOptions[medication] = MedicationItem(medication, viewModel)
      }
      // A fixed Other entry is added on every success, after the server's medications have been
      // stored.
      val otherMedication = Option("MEDICATION_OTHER_IDOR", "Other")
      viewModel.serviceOptions[otherMedication] = MedicationItem(otherMedication, viewModel)

      medications.items = viewModel.serviceOptions.values.toList()
      medications.notifyChange()

      viewModel.recipientSection.setLoading(false)

      // Called only after all five sections hold their new items, with the draft's current patient
      // and option.
      viewModel.view.onPatientSelected(viewModel.draft.patient, viewModel.draft.option)

      viewModel.updateScreen()
    }
  }

  private class FetchCompositionOptionsFailure constructor(
    private val viewModel: QuariNoBodyViewModel
  ) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
      // Reports the error to App Center with no extra properties or attachments; every section
      // keeps whatever items it already had.
      Crashes.trackError(error, null, null)
      viewModel.recipientSection.setLoading(false)
      viewModel.updateScreen()
      viewModel.view.showError()
    }
  }
}
