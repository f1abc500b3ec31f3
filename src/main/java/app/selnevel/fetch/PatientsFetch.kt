package app.selnevel.fetch

import com.syvilia.athenapatient.features.selnevel.SelneVelViewModel

/**
 * Results arrive only through PatientsSuccess or PatientsFailure, and both clear loading.
 */
internal suspend fun patientsFetch(viewModel: SelneVelViewModel) {
    viewModel.sessionData.fetchBrands(PatientsSuccess(viewModel), PatientsFailure(viewModel))
}
