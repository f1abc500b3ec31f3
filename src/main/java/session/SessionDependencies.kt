package session

import app.datasource.RestDataSource
import com.facebook.imagepipeline.core.ImagePipeline
import java.io.File

/**
 * Test result attachments: [download] fetches one through the portal's REST file download with the
 * session token and saves it in [directory] (the app's cache, which the file provider shares);
 * [clear] deletes what was saved and frees the decoded images when the screen is left.
 */
class SessionDependencies(
    private val directory: String,
    private val imagePipeline: ImagePipeline?,
    private val restDataSource: RestDataSource
) {
    private val saved = mutableListOf<File>()

    suspend fun download(onSuccess: (File) -> Unit, onError: (Exception) -> Unit, jwt: String, url: String) {
        restDataSource.downloadFile({ stream, _ ->
            try {
                val name = url.substringBefore('?').substringAfterLast('/').ifEmpty { "attachment" }
                val file = File(directory, name)
                file.parentFile?.mkdirs()
                stream.use { input -> file.outputStream().use { input.copyTo(it) } }
                saved.add(file)
                onSuccess(file)
            } catch (e: Exception) {
                onError(e)
            }
        }, onError, jwt, url)
    }

    fun clear() {
        saved.forEach { it.delete() }
        saved.clear()
        imagePipeline?.clearMemoryCaches()
    }
}
