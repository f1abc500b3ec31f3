/*
 * Re-fetches the thread after a reply and appends only its newest item as a portal message,
 * without rebuilding the list. It then republishes the list, clears the draft text and disables
 * the input filter.
 */
package messagethread

import com.syvilia.core.model.SecureMessageThread
import com.microsoft.appcenter.crashes.Crashes
import app.securemessage.ThreadItemFormatter
import ui.viewtypes.PortalMessageViewType
import kotlinx.coroutines.CoroutineScope

internal suspend fun MessageThreadPresenter.updateMessageThread() {
    fun onSuccess(message: SecureMessageThread) {
        // Removing adapter and adding it back after the new item keeps adapter as the last entry,
        // e.g. [E, D, P1, adapter] becomes [E, D, P1, P2, adapter].
        jobs.remove(adapter)
        // Requires a non-empty items list, since last() throws otherwise.
        val item = message.items.last()
        jobs.add(PortalMessageViewType(ThreadItemFormatter(item)))
        jobs.add(adapter)
        inputFilter.messages = jobs.toList()
        inputFilter.scrollPosition = inputFilter.messages.lastIndex
        inputFilter.notifyChange()
        setInputFilterEnabled(false)
        inputFilter.messageText = ""
        inputFilter.notifyPropertyChanged(43)
    }

    fun onError(exception: Exception) {
        Crashes.trackError(exception, null, null)
        setInputFilterEnabled(false)
        view.showError()
    }
    repository.fetchThread(::onSuccess, ::onError, message.patient.id, message.idor)
}

/** The coroutine that runs updateMessageThread for UpdateMessageThreadFunction. */
class UpdateMessageThreadBlock(private val presenter: MessageThreadPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.updateMessageThread()
}
