/*
 * Fetches the mock-data option list from the remote settings service. On success it stores the
 * list on the model and resets every option's selection to a default ResponseType. It then starts
 * the local fetch so stored selections can replace those defaults. Errors are only reported to
 * Crashes.
 */
package app.mockdata

import androidx.lifecycle.viewModelScope
import app.appointment.usecase.ErrorCallbackAdapter
import app.appointment.usecase.ThreadListMapper
import app.graphql.MockDataQuery
import com.syvilia.athenapatient.features.mockdata.MockDataViewModel
import com.syvilia.network.model.DevSettingsState
import com.microsoft.appcenter.crashes.Crashes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MockDataRemoteFetchJob(private val model: MockDataViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.settingsRepository.service.fetchMockData(
            ThreadListMapper {
                model.options = it
                it.forEach { option -> model.devSettings.setSelection(option.fieldName, DevSettingsState.ResponseType()) }
                // Launched after the reset loop, so selections loaded from the store are applied
                // on top of the defaults rather than being overwritten by them.
                model.viewModelScope.launch { MockDataLocalFetchJob(model).run() }
            } as (MockDataQuery.GetMockInfo) -> Unit,
            ErrorCallbackAdapter { error -> Crashes.trackError(error, null, null) } as (Exception) -> Unit,
            MockDataQuery()
        )
    }
}
