package launchdarkly

import com.microsoft.appcenter.crashes.Crashes
import com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyViewModel
import flags.ContactRow
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the saved flag overrides and shows one switch per "android-" flag: its override when there
 * is one, else the client's value.
 */
class LoadFlagsAction(private val model: LaunchDarklyViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.repository.loadFlags({ saved ->
            saved?.let { model.flagStore.flags.putAll(it) }
            val rows = model.flagStore.androidFlags.keys.sorted().map { key ->
                ContactRow(key, model.flagStore.flags[key] ?: (model.flagStore.androidFlags[key] == true), model)
            }
            rows.firstOrNull()?.showHeader = true
            model.viewState.items = rows
            // Loaded: the loading container hides.
            model.viewState.isVisible = false
            model.viewState.notifyChange()
        }, { Crashes.trackError(it, null, null) })
    }
}
