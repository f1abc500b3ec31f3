/*
 * Posts the typed reply to the current thread through the settings client. Its first callback
 * hands off, via checkJwtToken, to the update flow that re-fetches the thread. Failures go to
 * Crashes and trigger a send-error message.
 */
package messagethread

import com.microsoft.appcenter.crashes.Crashes
import app.graphql.ReplyToThreadMutation
import app.appointment.usecase.ExceptionForwarder
import app.appointment.usecase.VoidCallbackAdapter
import kotlinx.coroutines.CoroutineScope

internal suspend fun MessageThreadPresenter.sendMessage(messageText: String) {
    // Both ids fall back to an empty string when no thread has been loaded yet.
    val id = thread?.patient?.id ?: ""
    val canReplyIdor = thread?.canReplyIdor ?: ""

    fun onStart() {
        checkJwtToken(UpdateMessageThreadFunction(this@sendMessage) as () -> Unit)
    }

    fun onError(exception: Exception) {
        Crashes.trackError(exception, null, null)
        setInputFilterEnabled(false)
        view.showSendError()
    }

    settings.client.postReplyToThread(
        VoidCallbackAdapter(::onStart),
        ExceptionForwarder(::onError),
        ReplyToThreadMutation(id, canReplyIdor, messageText)
    )
}

/** The coroutine that sends one reply for MessageThreadPresenter.SendMessageAction. */
class SendMessageBlock(private val presenter: MessageThreadPresenter, private val draft: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.sendMessage(draft)
}
