package app.selnevel.fetch

import com.syvilia.athenapatient.features.selnevel.SelneVelViewModel
import com.microsoft.appcenter.crashes.Crashes

internal class PatientsFailure(private val viewModel: SelneVelViewModel) : (Exception?) -> Unit {
    override fun invoke(ex: Exception?) {
        viewModel.setLoading(false)

        // Unlike the portal URL failure, ex is passed as-is; App Center takes no null, so a null ex
        // is reported as a bare Exception.
        Crashes.trackError(ex ?: Exception(), null, null)

        viewModel.view.showError()
    }
}
