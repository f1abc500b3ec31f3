/*
 * Fetches secure messages for one message-type filter and, for the inbox, turns the result into an
 * unread count for the view's top inset. Invoking the action starts the fetch. The fetcher then
 * calls either the success handler, which keeps the filter it was built with, or the shared error
 * object.
 */
package app.appointments

import type.MessageTypeValue
import com.syvilia.core.model.SecureMessage
import kotlinx.coroutines.CoroutineScope

class FetchMessagesAction(private val viewModel: AppointmentsViewModel, private val filter: MessageTypeValue) : suspend (CoroutineScope) -> Unit {

    object FetchMessagesError : Function1<Exception, Unit> {
        override fun invoke(p1: Exception) {
            // Failures are ignored.
        }

    }

    class FetchMessagesSuccess(private val viewModel: AppointmentsViewModel, private val filter: MessageTypeValue) : Function1<List<SecureMessage>, Unit> {
        override fun invoke(p1: List<SecureMessage>) {
            // Only inbox results set the unread count, and results for other filters are dropped.
            if (filter == MessageTypeValue.INBOX) {
                // A message counts as unread when its latest entry is not read, so each message
                // adds at most one to the count.
                val unreadCount = p1.count { !it.latest.isRead() }
                viewModel.view.setTopInset(unreadCount)
            }
        }

    }

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.secureMessageFetcher.fetchMessages(FetchMessagesSuccess(viewModel, filter), FetchMessagesError, filter)
    }
}
