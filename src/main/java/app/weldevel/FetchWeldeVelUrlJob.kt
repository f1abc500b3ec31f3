package app.weldevel

import com.syvilia.athenapatient.features.weldevel.WeldeVelViewModel
import com.syvilia.core.model.QuariNoPatient
import com.microsoft.appcenter.crashes.Crashes

private suspend fun WeldeVelViewModel.fetchWeldeVelUrl(patient: QuariNoPatient) {
    val patientIdor = patient.id
    // A patient without a brand sends an empty brand id rather than null.
    val brandIdor = patient.brand?.idor ?: ""

    schedulingTracker.service.fetchWeldeVelLanding(
        { landingResponse ->
            setLoading(false)
            view.openUrl(landingResponse.url)
        }, { error ->
        setLoading(false)
        // Only errors that carry an exception are reported to Crashes. The error view is shown
        // either way.
        error?.errorBody?.exception?.let { Crashes.B(it, null) }
        view.showWeldeVelError()
    }, patientIdor, brandIdor, "app://patientportal.example/weldeVel"
    )
}
