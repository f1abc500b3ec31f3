package app.testresults

import adapter.PortalItem
import app.testresults2.IndexedLabel
import app.testresults2.TestResultItem
import com.syvilia.athenapatient.features.testresults.TestResultsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the test results into the list: one header per date (its label and how many results it
 * has), then that date's results, the last one marked. The new results' count goes to the results
 * tab's badge; a failure goes to the view's error.
 */
class LoadTestResultsCoroutine(private val viewModel: TestResultsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resultsRepository.fetchTestResults({ results ->
            viewModel.resetLoadingState(false)
            val items = mutableListOf<PortalItem<*>>()
            results.groupBy { it.sortDateTime ?: "" }.forEach { (label, group) ->
                items.add(IndexedLabel(label, group.size))
                val rows = group.map { TestResultItem(it, viewModel) }
                rows.last().last = true
                items.addAll(rows)
            }
            viewModel.loadingState.items = items
            viewModel.loadingState.notifyChange()
            viewModel.view.onTabSelected(results.count { it.isNew })
        }, { exception ->
            viewModel.resetLoadingState(true)
            viewModel.view.showError2(exception)
        })
    }
}
