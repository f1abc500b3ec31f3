/*
 * Loads the provider locations for the draft and shows them in the provider section. invoke
 * queries the attachment store's service with the patient id, the patient's brand idor and the
 * draft's brand idor. The success callback is wrapped in a ProviderLocationsMapper and the failure
 * callback in a LocationsErrorForwarder. Both outcomes clear the section's loading flag and fire
 * the same two property notifications before updateScreen. Only success replaces the items, and
 * only failure reports the error and shows it.
 */
package quarino

import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel
import com.syvilia.core.model.ProviderLocation
import com.microsoft.appcenter.crashes.Crashes
import app.graphql.QuariNoProviderLocationsQuery
import app.recipient.model.ProviderLocationItem
import app.appointment.usecase.LocationsErrorForwarder
import app.appointment.usecase.ProviderLocationsMapper
import kotlinx.coroutines.CoroutineScope

class FetchProviderLocationsCoroutine constructor(
  private val viewModel: QuariNoBodyViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val useCase = viewModel.attachmentStore
    useCase.service.fetchQuariNoProviderLocations(
        ProviderLocationsMapper(FetchProviderLocationsSuccess(viewModel), useCase),
        LocationsErrorForwarder(FetchProviderLocationsFailure(viewModel)),
        QuariNoProviderLocationsQuery(
            viewModel.draft.patient?.id ?: "",
            viewModel.draft.patient?.brand?.idor ?: "",
            viewModel.draft.brand?.idor ?: ""))
  }

  private class FetchProviderLocationsSuccess constructor(
    private val viewModel: QuariNoBodyViewModel
  ) : (List<ProviderLocation>) -> Unit {

    override fun invoke(locations: List<ProviderLocation>) {
      val providerSection = viewModel.providerSection
      // Locations are keyed by themselves, so a location seen before replaces its old item, and
      // items from earlier fetches stay in the map.
      for (location in locations) {
        viewModel.locationOptions[location] = ProviderLocationItem(location, viewModel)
      }
      providerSection.items = viewModel.locationOptions.values.toList()
      providerSection.notifyChange()

      providerSection.loading = false
      providerSection.notifyPropertyChanged(34)
      providerSection.notifyPropertyChanged(57)
      viewModel.updateScreen()
    }
  }

  private class FetchProviderLocationsFailure constructor(
    private val viewModel: QuariNoBodyViewModel
  ) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
      Crashes.trackError(error, null, null)
      val providerSection = viewModel.providerSection
      providerSection.loading = false
      providerSection.notifyPropertyChanged(34)
      providerSection.notifyPropertyChanged(57)
      viewModel.updateScreen()
      viewModel.view.showError()
    }
  }
}
