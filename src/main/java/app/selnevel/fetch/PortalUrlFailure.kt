/*
 * Clears loading, reports the error and shows the portal URL error.
 */
package app.selnevel.fetch

import com.syvilia.athenapatient.features.selnevel.SelneVelViewModel
import com.microsoft.appcenter.crashes.Crashes

internal class PortalUrlFailure(private val viewModel: SelneVelViewModel) : (Exception?) -> Unit {
    override fun invoke(ex: Exception?) {
        viewModel.setLoading(false)
        // Wrapping keeps the report non-null even when ex is null.
        Crashes.trackError(Exception(ex), null, null)
        viewModel.view.showPortalUrlError()
    }
}
