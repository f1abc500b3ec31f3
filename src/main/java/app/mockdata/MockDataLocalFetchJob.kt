/*
 * Loads the stored mock-data selections through storeCleaner and rebuilds the developer options
 * list from them. On success it sets selectionListener invisible and copies each stored entry into
 * devSettings. It then builds one DevGroupItem per model option from the now-current selections
 * and publishes the list through selectionListener. Failures are only reported to Crashes.
 */
package app.mockdata

import com.syvilia.athenapatient.features.mockdata.MockDataViewModel
import com.microsoft.appcenter.crashes.Crashes
import mockoptions.DevGroupItem
import mockoptions.DevOptionItem

class MockDataLocalFetchJob(private val model: MockDataViewModel) {

    suspend fun run() {
        model.storeCleaner.fetch(
            {
                model.selectionListener.visible = false
                model.selectionListener.notifyPropertyChanged(34)
                // Keys whose value is null are skipped, so their earlier selection stays, and a
                // null map leaves devSettings untouched.
                it?.keys?.forEach { key -> model.devSettings.setSelection(key, it[key] ?: return@forEach) }
                val items = model.options.map { option ->

                    val selectedErrorState = model.devSettings.getSelectedErrorState(option.fieldName)
                    val selectedResponseType = model.devSettings.getSelectedResponseType(option.fieldName)
                    DevGroupItem(selectedErrorState, option, option.dataSets.map { dataSet -> DevOptionItem(dataSet, selectedResponseType) }, model)
                }
                // Only the first group starts expanded. With no options the list is empty and
                // nothing expands.
                items.firstOrNull()?.expanded = true
                model.selectionListener.items = items
                model.selectionListener.notifyChange()
            },
            { Crashes.trackError(it, null, null) }
        )
    }
}
