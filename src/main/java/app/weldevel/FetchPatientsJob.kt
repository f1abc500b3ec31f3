/*
 * Loads brands and flattens them into view rows: a header row per brand, then one row per non-null
 * patient, with each brand's final patient row marked as last. It also logs a page view and flags
 * when no patient can be scheduled. Failures go to App Center and to the view's load error.
 * Loading is cleared on both paths.
 */
package app.weldevel

import app.patients.PersonItem
import adapter.PortalItem
import app.recipient.model.BrandItem
import com.syvilia.athenapatient.features.weldevel.WeldeVelViewModel
import com.microsoft.appcenter.crashes.Crashes
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

private suspend fun WeldeVelViewModel.fetchPatients() {
    patientRepository.fetchBrands({ brands ->
        setLoading(false)

        analyticsTracker.track(
            JSONObject().put("Common::PageName", "Schedule_Appointment"),
            "NativeMobile::PageView"
        )

        val portalItems = mutableListOf<PortalItem<*>>()
        // A null patient compares as not false, so one null patient makes this false. An empty
        // brand list, or a brand with no patients, yields true.
        var noneSchedulable = brands.all { brand ->
            brand.patients.all { patient ->
                patient?.schedulingEnabled == false
            }
        }
        brands.forEach { brand ->
            val divider = brand.patients.all { it?.schedulingEnabled == false }
            portalItems.add(BrandItem(brand, divider))
            portalItems.addAll(
                brand.patients.filterNotNull().map { patient ->
                    PersonItem(patient, divider, this)
                }
            )
            (portalItems.last().bindingModel as? PersonItem)?.apply {
                isLast = true
            }
        }
        bindingState.slots = portalItems
        bindingState.providerSchedulingConfirmation = noneSchedulable
        bindingState.notifyChange()
    }) { exception: Exception ->
        setLoading(false)
        Crashes.trackError(exception, null, null)
        view.showLoadError()
    }
}

/** The patients load as a coroutine block, as JwtCheckCallback launches it. */
class FetchPatientsJob(private val viewModel: WeldeVelViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchPatients()
}
