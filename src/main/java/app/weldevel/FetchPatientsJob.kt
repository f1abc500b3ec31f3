package app.weldevel

import app.patients.PatientItem
import app.portal.PortalItem
import app.recipient.model.BrandItem
import com.syvilia.athenapatient.features.weldevel.WeldeVelViewModel
import com.microsoft.appcenter.crashes.Crashes
import org.json.JSONObject

/**
 * Loading is cleared on both success and failure, before any result is shown.
 */
private suspend fun WeldeVelViewModel.fetchPatients() {
    brandsRepository.fetchBrands({ brands ->
        setLoading(false)

        analyticsTracker.track(
            JSONObject().put("Common::PageName", "Schedule_Appointment"),
            "NativeMobile::PageView"
        )

        val portalItems = mutableListOf<PortalItem>()
        // True only when every patient of every brand has scheduling disabled. A null patient
        // makes this false, and an empty brand list makes it true.
        var noneSchedulable = brands.all { brand ->
            brand.patients.all { patient ->
                patient?.schedulingEnabled == false
            }
        }
        brands.forEach { brand ->
            val divider = brand.patients.all { it?.schedulingEnabled == false }
            portalItems.add(BrandItem(brand = brand, divider = divider))
            portalItems.addAll(
                brand.patients.filterNotNull().map { patient ->
                    PatientItem(patient, divider, this)
                }
            )
            // Flags the row just added as the last one in this brand's group.
            with(portalItems.last().item() as PatientItem) {
                lastInBrand = true
            }
        }
        bindingState.items = portalItems
        bindingState.noneSchedulable = noneSchedulable
        bindingState.notifyChange()
    }) { exception: Exception ->
        setLoading(false)
        Crashes.B(exception, null)
        view.showError()
    }
}
