/*
 * Turns the fetched brands into portal rows: per brand a header, one row per non-null patient,
 * then a button; the list then replaces portalState's items.
 */
package app.selnevel.fetch

import adapter.PortalItem
import app.selnevel.SelneVelBrandButton
import app.selnevel.SelneVelBrandViewType
import app.selnevel.SelneVelPatientViewType
import com.syvilia.athenapatient.features.selnevel.SelneVelViewModel
import com.syvilia.core.model.Brand

internal class PatientsSuccess(private val viewModel: SelneVelViewModel) : (List<Brand>) -> Unit {
    override fun invoke(brands: List<Brand>) {
        viewModel.setLoading(false)
        val items = mutableListOf<PortalItem<*>>()

        brands.forEach { brand ->
            items.add(SelneVelBrandViewType(brand))

            brand.patients.forEach { patient ->
                if (patient != null) {
                    items.add(SelneVelPatientViewType(patient))
                }
            }

            // flag the last row added for this brand
            val lastItem = items.last().bindingModel as? SelneVelPatientViewType
            // For patients [A, null, B] this expands B; with no non-null patients the last row is
            // the header, so the cast gives null and nothing expands.
            lastItem?.expanded = true

            items.add(SelneVelBrandButton(brand, viewModel))
        }

        val adapter = viewModel.portalState
        adapter.items = items
        adapter.notifyChange()
    }
}
