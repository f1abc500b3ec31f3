package com.syvilia.athenapatient.features.splash

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.core.AnalyticsContext
import app.base.loginErrorStateOf
import app.splash.SplashJwtAction
import app.splash.SplashView
import com.syvilia.network.constant.LoginErrorState
import com.syvilia.network.model.Error
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch
import notifications.NotificationsManager
import settings.state.SwitchState

/**
 * The splash screen's view model. Once the sign-in has passed the biometric gate, it fetches the
 * portal JWT and sends the splash screen on to the main screen or to the screen of the error.
 */
class SplashViewModel @Inject constructor(
    val notificationsManager: NotificationsManager,
    val analytics: AnalyticsContext,
) : BaseViewModel<SplashView>() {

    private val splashState = SwitchState()

    fun setView(view: SplashView) {
        this.view = view
    }

    fun getSplashState(): SwitchState = splashState

    fun setStateFlag(enabled: Boolean) {
        splashState.enabled = enabled
        splashState.notifyChange()
    }

    fun showBioAuthPrompt() {
        viewModelScope.launch {
            navigationHelper.fetch({ SplashJwtAction(this@SplashViewModel, it).invoke() }, { showError(it) })
        }
    }

    private fun showError(error: Error?) {
        when (loginErrorStateOf(error)) {
            LoginErrorState.CONTEXT_NOT_ENABLED -> view.showContextNotEnabled()
            LoginErrorState.CONTEXT_NOT_VALID -> view.showContextNotValid()
            LoginErrorState.CONTEXT_LOCKOUT -> view.showError()
            LoginErrorState.UPDATE_REQUIRED -> view.showProgress6()
            else -> if (error?.code == HttpURLConnection.HTTP_FORBIDDEN) view.hideProgress() else view.show500ErrorMessage()
        }
    }
}
