/*
 * Clears loading, then has the view open the fetched portal URL.
 */
package app.selnevel.fetch

import com.syvilia.athenapatient.features.selnevel.SelneVelViewModel

internal class PortalUrlSuccess(private val viewModel: SelneVelViewModel) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.setLoading(false)
        viewModel.view.openPortalUrl(url)
    }
}
