package app.mockdata

import androidx.lifecycle.viewModelScope
import app.graphql.MockDataQuery
import com.syvilia.athenapatient.features.mockdata.MockDataViewModel
import com.syvilia.network.model.DevSettingsState
import com.microsoft.appcenter.crashes.Crashes
import kotlinx.coroutines.launch

class MockDataRemoteFetchJob(private val model: MockDataViewModel) {

    suspend fun run() {
        model.settingsRepository.service.fetchMockData(
            ThreadListMapper {
                model.options = it
                // Every option gets a default response type first, so stored selections applied by
                // the local fetch take precedence.
                it.forEach { option -> model.devSettings.setSelection(option.fieldName, DevSettingsState.ResponseType()) }
                // The local fetch is launched only after options are set, since it maps
                // model.options.
                model.viewModelScope.launch { MockDataLocalFetchJob(model).run() }
            },
            ErrorMapper { error -> Crashes.B(error, null) },
            MockDataQuery()
        )
    }
}
