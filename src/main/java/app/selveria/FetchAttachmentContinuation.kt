/*
 * Downloads a test result attachment with a token read from shared preferences, then opens the
 * downloaded file in the view or shows the download error. The class wraps this as a suspend block
 * that ignores its scope.
 */
package app.selveria

import java.io.File
import kotlinx.coroutines.CoroutineScope

suspend fun fetchAttachmentContinuation(`this`: SelveRiaViewModel, attachmentUrl: String) {
  val token = `this`.testResultRepository.fromSharedPrefs("JWT_TOKEN", "")

  `this`.tracker.download({ it ->
    val file: File = it
    `this`.view.openFile(file)
  }, { it ->
    val exception: Exception = it
    `this`.view.showDownloadError(exception)
  }, token, attachmentUrl)
}

/** The attachment download as a coroutine block, as TestResultAttachmentCoroutine launches it. */
class FetchAttachmentContinuation(private val viewModel: SelveRiaViewModel, private val attachmentUrl: String) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = fetchAttachmentContinuation(viewModel, attachmentUrl)
}
