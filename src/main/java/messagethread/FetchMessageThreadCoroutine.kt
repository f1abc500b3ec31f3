/*
 * Loads a secure message thread through the repository and turns it into the presenter's list of
 * view items. On success it stores the thread and appends an emergency item, then a date divider
 * followed by that date's messages. It then publishes a copy of the list to inputFilter, scrolled
 * to the end. On failure it reports to Crashes and shows an error. Both paths disable the input
 * filter.
 */
package messagethread

import com.syvilia.core.model.SecureMessageThread
import com.microsoft.appcenter.crashes.Crashes
import adapter.BindingSource
import app.securemessage.SecureMessageTitle
import app.securemessage.ThreadItemFormatter
import ui.viewtypes.DateDividerViewType
import ui.viewtypes.EmergencyMessageViewType
import ui.viewtypes.PortalMessageViewType
import ui.viewtypes.ProviderMessageViewType
import kotlinx.coroutines.CoroutineScope

internal suspend fun MessageThreadPresenter.fetchMessageThread() {
    fun onSuccess(message: SecureMessageThread) {
        thread = message
        jobs.add(EmergencyMessageViewType(BindingSource()))
        // One date divider per group, followed by that date's items
        val messagesByDate =
            message.items.groupBy { it.groupByDate }
        if (message.items.any { !it.isRead }) {
            view.showUnread()
        }

        // Groups keep the order in which dates first appear, so items dated A, A, B yield divider
        // A, two messages, divider B, one message.
        for ((date, items) in messagesByDate) {
            jobs.add(DateDividerViewType(SecureMessageTitle(date)))
            for (threadItem in items) {
                if (threadItem.isFromPortal) {
                    jobs.add(PortalMessageViewType(ThreadItemFormatter(threadItem)))
                } else {
                    jobs.add(ProviderMessageViewType(ThreadItemFormatter(threadItem)))
                }
            }
        }
        inputFilter.thread = message
        inputFilter.notifyPropertyChanged(21)
        // toList copies jobs, so later changes to jobs do not alter the published list. lastIndex
        // then aims the scroll at its final entry.
        inputFilter.messages = jobs.toList()
        inputFilter.scrollPosition = inputFilter.messages.lastIndex
        inputFilter.notifyChange()
        setInputFilterEnabled(false)
    }
    fun onError(exception: Exception) {
        Crashes.trackError(exception, null, null)
        setInputFilterEnabled(false)
        view.showError()
    }
    repository.fetchThread(::onSuccess, ::onError, message.patient.id, message.idor)
}

/** The coroutine that runs fetchMessageThread for FetchMessageThreadFunction. */
class FetchMessageThreadBlock(private val presenter: MessageThreadPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.fetchMessageThread()
}
