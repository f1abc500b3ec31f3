/*
 * Requests the portal URL for one brand: its idor goes into a SelneVelMutation for the
 * repository's fetchSelneVel, with PortalUrlSuccess and PortalUrlFailure adapted as callbacks.
 * PatientPortalUrlFetch wraps this call as a suspend block for a CoroutineScope.
 */
package app.selnevel.fetch

import app.appointment.usecase.ErrorCallbackAdapter
import app.appointment.usecase.StringCallbackAdapter
import app.graphql.SelneVelMutation
import com.syvilia.athenapatient.features.selnevel.SelneVelViewModel
import com.syvilia.core.model.Brand
import kotlinx.coroutines.CoroutineScope

internal suspend fun patientPortalUrlFetch(viewModel: SelneVelViewModel, brand: Brand) {
    // A null idor is replaced by an empty string.
    val idor = brand.idor ?: ""
    viewModel.patientRepository.repository.fetchSelneVel(
        StringCallbackAdapter(PortalUrlSuccess(viewModel)) as (String) -> Unit,
        ErrorCallbackAdapter(PortalUrlFailure(viewModel)) as (Exception) -> Unit,
        SelneVelMutation(idor)
    )
}

/** The portal URL fetch as a coroutine block, as SelneVelViewModel launches it. */
class PatientPortalUrlFetch(private val viewModel: SelneVelViewModel, private val brand: Brand) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = patientPortalUrlFetch(viewModel, brand)
}
