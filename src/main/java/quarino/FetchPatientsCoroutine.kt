/*
 * Loads the brands and their patients and lists them in the header section. invoke asks the
 * repository for the brands, handing it a success callback and a failure callback. On success each
 * brand contributes a BrandItem and then PatientItems for its non-null patients, all stored in
 * patientSelections, whose values become the section's items. On failure the error is reported,
 * the header section and screen are refreshed, and an error is shown.
 */
package quarino

import adapter.PortalItem
import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel
import com.syvilia.core.model.Brand
import com.syvilia.core.model.QuariNoPatient
import com.microsoft.appcenter.crashes.Crashes
import app.recipient.model.BrandItem
import app.recipient.model.PatientItem
import type.PatientRelationship
import kotlinx.coroutines.CoroutineScope

class FetchPatientsCoroutine constructor(
  private val viewModel: QuariNoBodyViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.repository.fetchBrands(
        FetchPatientsSuccess(viewModel), FetchPatientsFailure(viewModel))
  }

  private class FetchPatientsSuccess constructor(
      private val viewModel: QuariNoBodyViewModel
  ) : (List<Brand>) -> Unit {

    override fun invoke(brands: List<Brand>) {
      val brandSection = viewModel.headerSection
      for (brand in brands) {
        // Each brand gets a placeholder patient key built from its id, with relationship UNKNOWN__
        // and the other fields empty, which lets the brand row sit in the same patient-keyed map.
        val brandPatient = QuariNoPatient(
            brand.id, null, null, null, null, PatientRelationship.UNKNOWN__, false)
        val brandItem = BrandItem(brand, false)
        viewModel.patientSelections[brandPatient] = brandItem

        // After this loop the map's last value is cast to PortalItem and is checked only if its
        // binding model is a PatientItem. last() cannot fail here, because the brand item was just
        // added.
        for (patient in brand.patients) {
          if (patient != null) {
            viewModel.patientSelections[patient] = PatientItem(patient, viewModel)
          }
        }
        ((viewModel.patientSelections.values.last() as PortalItem<*>)
            .getBindingModel() as? PatientItem)?.checked = true
      }
      brandSection.items = viewModel.patientSelections.values.toList()
      brandSection.notifyChange()
      brandSection.notifyPropertyChanged(34)
      viewModel.updateScreen()
    }
  }

  private class FetchPatientsFailure constructor(
    private val viewModel: QuariNoBodyViewModel
  ) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
      Crashes.trackError(error, null, null)
      val brandSection = viewModel.headerSection
      brandSection.notifyPropertyChanged(34)
      viewModel.updateScreen()
      viewModel.view.showError()
    }
  }
}
