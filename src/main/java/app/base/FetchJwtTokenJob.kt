/*
 * Asks the owner's navigationHelper to fetch the JWT token, with one callback for success and one
 * that turns the failure's HTTP code into a view reaction.
 */
package app.base

import java.net.HttpURLConnection

class FetchJwtTokenJob(private val owner: BaseViewModel<BaseView>, private val onSuccess: () -> Unit) {

    suspend fun run() {
        owner.navigationHelper.fetch(
            {
                // When an app-update prompt is due, progress is shown before onSuccess runs.
                if (owner.shouldPromptAppUpdate()) {
                    owner.view.showProgress()
                }
                onSuccess()
            },
            {
                // Forbidden only hides progress and 401 ends the session. A 429, any other code or
                // a null error all ask the view to retry.
                when (it?.code) {
                    HttpURLConnection.HTTP_FORBIDDEN -> owner.view.hideProgress()
                    HttpURLConnection.HTTP_UNAUTHORIZED -> owner.view.onSessionExpired()
                    429 -> owner.view.onRetry()
                    else -> owner.view.onRetry()
                }
            })
    }
}
