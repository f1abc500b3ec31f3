package app.attachments

import kotlinx.coroutines.CoroutineScope

/**
 * Downloads the chosen attachment with the stored session token and hands the saved file and its
 * type to the view; a failed download goes to the view's error. Either way the download ends.
 */
class OpenAttachmentJob(
    private val presenter: AttachmentDetailsViewModel,
    private val url: String,
    private val mimeType: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = presenter.navigator.fromSharedPrefs("JWT_TOKEN", "")
        presenter.cleaner.download({ file ->
            endDownload()
            presenter.view.onSaved(file, mimeType)
        }, { exception ->
            endDownload()
            presenter.view.onError(exception)
        }, token, url)
    }

    private fun endDownload() {
        presenter.diagnosticItem.apply {
            expanded = false
            notifyChange()
        }
    }
}
