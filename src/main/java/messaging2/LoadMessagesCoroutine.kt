package messaging2

import com.microsoft.appcenter.crashes.Crashes
import com.syvilia.core.model.SecureMessage
import kotlinx.coroutines.CoroutineScope
import messages.ThreadItemModel
import type.MessageTypeValue

/**
 * Loads one tab's threads (the MessageCollection of its type) into the tab's list, newest first.
 * The inbox also sets the unread count. A failure is shown at once on a tab that has been
 * resumed; on any other it waits for the tab's next onResume.
 */
class LoadMessagesCoroutine(
    private val viewModel: MessagingTabViewModel,
    private val tab: MessageTypeValue,
    private val refresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = viewModel.adapter
        if (refresh) {
            adapter.refreshing = true
        } else {
            adapter.loading = true
        }
        adapter.notifyChange()
        viewModel.repository.fetchMessages(::onSuccess, ::onError, tab)
    }

    private fun onSuccess(messages: List<SecureMessage>) {
        val sorted = messages.sortedWith(MessageTimestampComparator<SecureMessage>())
        val adapter = viewModel.adapter
        adapter.messages = sorted.mapIndexed { index, message ->
            ThreadItemModel(message, viewModel).apply {
                unread = !message.latest.isRead()
                lastItem = index == sorted.lastIndex
            }
        }
        viewModel.setLoadingState(false)
        adapter.notifyChange()
        if (tab == MessageTypeValue.INBOX) {
            viewModel.view.onTabSelected(messages.count { !it.latest.isRead() })
        }
    }

    private fun onError(exception: Exception) {
        Crashes.trackError(exception, null, null)
        if (viewModel.resumePending) {
            viewModel.setLoadingState(false)
            viewModel.adapter.notifyChange()
            viewModel.view.showErrorDialog()
        } else {
            viewModel.visibleRefreshPending = true
        }
    }
}
