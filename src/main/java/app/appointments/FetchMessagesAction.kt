package app.appointments

import app.messages.MessageTypeValue
import com.syvilia.core.model.SecureMessage

class FetchMessagesAction(private val viewModel: AppointmentsViewModel, private val filter: MessageTypeValue) {

    object FetchMessagesError : Function1<Exception, Unit> {
        override fun invoke(p1: Exception) {
            // Failures are ignored.
        }

    }

    class FetchMessagesSuccess(private val viewModel: AppointmentsViewModel, private val filter: MessageTypeValue) : Function1<List<SecureMessage>, Unit> {
        override fun invoke(p1: List<SecureMessage>) {
            // Only inbox results set the unread count, and results for other filters are dropped.
            // The view must be a SelveRiaView, otherwise the cast throws
            // ClassCastException.
            if (filter == MessageTypeValue.INBOX) {
                val unreadCount = p1.count { !it.latest.isRead() }
                (viewModel.view as SelveRiaView).setUnreadMessageCount(unreadCount)
            }
        }

    }

    suspend fun execute() {
        viewModel.secureMessageFetcher.fetchMessages(FetchMessagesSuccess(viewModel, filter), FetchMessagesError, filter)
    }
}
