package messagethread

import com.syvilia.core.model.SecureMessageThread
import com.microsoft.appcenter.crashes.Crashes
import app.securemessage.ThreadItemFormatter
import ui.viewtypes.PortalMessageViewType
import yd.o_2

internal suspend fun MessageThreadViewModel.updateMessageThread() {
    fun onSuccess(message: SecureMessageThread) {
        // The adapter is removed and re-added so it stays the last entry after the new message.
        jobs.remove(adapter)
        // Only the newest item is appended; last() throws on an empty list.
        val item = message.items.last()
        jobs.add(PortalMessageViewType(ThreadItemFormatter(item)))
        jobs.add(adapter)
        inputFilter.items = jobs.toList()
        inputFilter.counter = o_2.a(inputFilter.items)
        inputFilter.notifyChange()
        setInputFilterEnabled(false)
        // The input text is cleared only on success; on error it is kept.
        inputFilter.text = ""
        inputFilter.notifyPropertyChanged(43)
    }

    fun onError(exception: Exception) {
        Crashes.B(exception, null)
        setInputFilterEnabled(false)
        view.showError()
    }
    repository.fetchThread(::onSuccess, ::onError, message.patient.id, message.idor)
}
