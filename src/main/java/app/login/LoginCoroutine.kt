package app.login

import app.base.loginErrorStateOf
import com.syvilia.network.constant.LoginErrorState
import com.syvilia.network.model.Error
import com.syvilia.network.model.JwtResponse
import java.net.HttpURLConnection

/**
 * The portal login after sign-in: the JWT is fetched (and stored) through the session, then
 * handed to JwtFetchAction; an error goes to the screen that belongs to it.
 */
class LoginCoroutine(private val viewModel: LoginViewModel) {

    suspend fun run() {
        viewModel.navigationHelper.fetch({ JwtFetchAction(viewModel, it).invoke() }, { showLoginError(it) })
    }

    private fun showLoginError(error: Error?) {
        val view = viewModel.view
        when (loginErrorStateOf(error)) {
            LoginErrorState.CONTEXT_NOT_ENABLED -> view.onContextNotEnabled()
            LoginErrorState.CONTEXT_NOT_VALID -> view.onContextNotValid()
            LoginErrorState.CONTEXT_LOCKOUT -> view.onContextLockout()
            LoginErrorState.UPDATE_REQUIRED -> view.onUpdateRequired()
            LoginErrorState.NO_PORTAL_MAPPINGS -> view.onLoginFailure(Exception(LoginErrorState.NO_PORTAL_MAPPINGS.value))
            null -> when (error?.code) {
                HttpURLConnection.HTTP_FORBIDDEN -> view.hideProgress()
                429 -> view.show429ErrorDialog()
                else -> view.onRetry()
            }
        }
    }
}

/**
 * A fetched JWT: the login is recorded, push notifications are tied to the user, and the app
 * goes on to its home screen.
 */
class JwtFetchCoroutine(private val viewModel: LoginViewModel, private val response: JwtResponse) {

    suspend fun run() {
        viewModel.loginHandler.handleJwtResponse(response)
        viewModel.analytics.loginNotifications()
        viewModel.setLoading(false)
        viewModel.view.goToLoginSuccess()
    }
}

/**
 * Shows the biometric login button when a stored sign-in can be resumed.
 */
suspend fun LoginViewModel.checkSession() {
    configureBioAuth(view.shouldShowBioAuthButton())
}
