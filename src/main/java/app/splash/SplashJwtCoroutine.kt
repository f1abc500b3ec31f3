package app.splash

import com.syvilia.athenapatient.features.splash.SplashViewModel
import com.syvilia.network.model.JwtResponse

/**
 * A fetched JWT on the splash screen: push notifications are tied to the user, the app version
 * check runs, and the app goes on to its main screen.
 */
class SplashJwtCoroutine(private val viewModel: SplashViewModel, private val response: JwtResponse) {

    suspend fun run() {
        viewModel.analytics.setUserId(response.idHash)
        viewModel.notificationsManager.loginNotifications()
        if (viewModel.shouldPromptAppUpdate()) {
            viewModel.view.showProgress()
        }
        viewModel.view.showProgress4()
    }
}
