package messagethread

import com.microsoft.appcenter.crashes.Crashes
import app.graphql.ReplyToThreadMutation
import app.appointment.usecase.ExceptionForwarder
import app.appointment.usecase.VoidCallbackAdapter

internal suspend fun MessageThreadViewModel.sendMessage(messageText: String) {
    // A missing thread or patient sends empty strings rather than skipping the mutation.
    val id = thread?.patient?.id ?: ""
    val canReplyIdor = thread?.canReplyIdor ?: ""

    fun onStart() {
        // The thread is reloaded only through this callback, after checkJwtToken.
        checkJwtToken(UpdateMessageThreadFunction(this@sendMessage))
    }

    fun onError(exception: Exception) {
        Crashes.B(exception, null)
        setInputFilterEnabled(false)
        view.showSendError()
    }

    settings.client.send(
        VoidCallbackAdapter(::onStart),
        ExceptionForwarder(::onError),
        ReplyToThreadMutation(id, canReplyIdor, messageText)
    )
}
