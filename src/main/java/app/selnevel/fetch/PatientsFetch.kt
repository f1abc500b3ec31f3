package app.selnevel.fetch

import com.syvilia.athenapatient.features.selnevel.SelneVelViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Results arrive only through PatientsSuccess or PatientsFailure, and both clear loading.
 */
internal suspend fun patientsFetch(viewModel: SelneVelViewModel) {
    viewModel.sessionData.fetchBrands(PatientsSuccess(viewModel), PatientsFailure(viewModel))
}

/** The patients fetch as a coroutine block, as FetchPatientsFunction launches it. */
class FetchPatientsCoroutine(private val viewModel: SelneVelViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = patientsFetch(viewModel)
}
