/*
 * Requests the self check-in landing URL for one patient and passes it to the view. On error, it
 * reports any exception carried in the error body to App Center and shows a compose error. Loading
 * is cleared either way, and FetchWeldeVelUrlJob wraps the call as a suspend block.
 */
package app.weldevel

import com.syvilia.athenapatient.features.weldevel.WeldeVelViewModel
import com.syvilia.core.model.QuariNoPatient
import com.microsoft.appcenter.crashes.Crashes
import kotlinx.coroutines.CoroutineScope

private suspend fun WeldeVelViewModel.fetchWeldeVelUrl(patient: QuariNoPatient) {
    val patientIdor = patient.id
    // A patient without a brand sends an empty brand id.
    val brandIdor = patient.brand?.idor ?: ""

    schedulingTracker.service.selfCheckInLanding(
        { landingResponse ->
            setLoading(false)
            view.onPatientSelected(landingResponse.url)
        }, { error ->
        setLoading(false)
        // Only an exception carried in the error body is reported, but the compose error shows
        // regardless.
        error?.errorBody?.exception?.let { Crashes.trackError(it, null, null) }
        view.showComposeError()
    }, patientIdor, brandIdor, "app://patientportal.example/weldeVel"
    )
}

/** The scheduling URL fetch for one patient as a coroutine block, as the view model launches it. */
class FetchWeldeVelUrlJob(private val viewModel: WeldeVelViewModel, private val patient: QuariNoPatient) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchWeldeVelUrl(patient)
}
