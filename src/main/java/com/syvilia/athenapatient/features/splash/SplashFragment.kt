/*
 * Decides which screen follows the splash screen, based on stored credentials and the results
 * reported back to it. After the view is created, it notifies the presenter, hands itself to the
 * view model, binds the view model's state, sets the app version on the API headers and starts
 * proceedNext. proceedNext either refreshes the stored token or goes to login. The overridden
 * SplashView callbacks then route to one of several places: login, the unauthorized screen with a
 * LoginErrorState, appointments, test results, or an error dialog. Shared-preference flags, the
 * binding and the view model's state flag carry state between these steps.
 */
package com.syvilia.athenapatient.features.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.splash.SplashHandler
import androidx.navigation.ActionOnlyNavDirections
import auth.Preferences
import com.syvilia.athenapatient.NavigationDirections
import com.syvilia.athenapatient.R
import com.syvilia.network.constant.LoginErrorState
import com.syvilia.network.model.PlatformApiHeaders
import javax.inject.Inject
import kotlinx.coroutines.launch
import notifications.NotificationsManager
import app.splash.SplashDialogClickListener
import app.splash.SplashFragmentDirections
import app.splash.SplashView
import settings.state.SwitchState

class SplashFragment : SplashHiltBaseFragment(), SplashView {

    @Inject
    lateinit var presenter: SplashHandler
    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var bioAuthManager: Preferences

    @Inject
    lateinit var sessionManager2: NotificationsManager

    /**
     * Reads the lateinit presenter on every access, so it throws if used before injection has run.
     */
    private val presenter2 get() = presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates only when no binding is held yet, so a recreated view reuses the existing
        // binding.
        binding ?: run {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the navigation bar to white once the view is torn down. onResume sets both bars
        // to brand purple, so those colors apply only while the splash screen shows.
        applyNavigationBarColor(R.color.white)
    }

    override fun onResume() {
        super.onResume()
        applyStatusBarColor(R.color.brand_hero_purple);
        applyNavigationBarColor(R.color.brand_hero_purple)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets this fragment before its splash state is read and bound. proceedNext
        // runs last, after the version is set.
        presenter2.onViewCreated()
        viewModel.setView(this)
        setViewState(viewModel.getSplashState())
        // Make the application version available to the API request headers.
        PlatformApiHeaders.INSTANCE.setApplicationVersion("1.12.1")
        proceedNext()
    }

    fun setViewState(state: SwitchState?) {
        // 8 is the generated binding variable id for the state
        binding?.setVariable(8, state)
        // Applies the new state at once rather than on the next frame.
        binding?.executePendingBindings()
    }

    override fun showProgress4() {
        // Clears the test-result push flag before navigating, so only one launch is routed to test
        // results. Otherwise the flow goes to appointments with a false argument.
        if (webAuthManager.fromSharedPrefs("IS_TEST_RESULT_PUSH", false)) {
            webAuthManager.addToSharedPrefs("IS_TEST_RESULT_PUSH", false)
            navigationManager.showDialog(ActionOnlyNavDirections(R.id.action_global_fragment_test_results))
        } else {
            presenter2.goToLoginSuccess()
            navigationManager.showDialog(NavigationDirections.ActionGlobalFragmentAppointments(false))
        }
    }

    override fun showProgress6() {
        // The four unauthorized handlers differ only in the LoginErrorState they pass. This one
        // sends UPDATE_REQUIRED.
        SplashHandler.goToUnauthorized()
        navigationManager.showDialog(
            SplashFragmentDirections.SplashToUnauthorizedAction(
                LoginErrorState.UPDATE_REQUIRED
            )
        )
    }

    override fun showContextNotEnabled() {
        SplashHandler.goToUnauthorized()
        navigationManager.showDialog(
            SplashFragmentDirections.SplashToUnauthorizedAction(
                LoginErrorState.CONTEXT_NOT_ENABLED
            )
        )
    }

    override fun showContextNotValid() {
        SplashHandler.goToUnauthorized()
        navigationManager.showDialog(
            SplashFragmentDirections.SplashToUnauthorizedAction(
                LoginErrorState.CONTEXT_NOT_VALID
            )
        )
    }

    override fun showError() {
        // This error case maps to CONTEXT_LOCKOUT.
        SplashHandler.goToUnauthorized()
        navigationManager.showDialog(
            SplashFragmentDirections.SplashToUnauthorizedAction(
                LoginErrorState.CONTEXT_LOCKOUT
            )
        )
    }

    // Refreshes the stored session when biometric login is enabled, otherwise goes to login.
    override fun proceedNext() {
        // Runs in lifecycleScope, so the check is cancelled if the fragment's lifecycle ends.
        // Clearing an invalid refresh token comes before the disk check.
        lifecycleScope.launch {
            if (!bioAuthManager.isRefreshTokenValid()) {
                bioAuthManager.clearCredentials()
            }
            if (bioAuthManager.isTokenStoredInDisk()) {
                // Biometrics off in the app or on the device leads to the login screen.
                if (bioAuthManager.isBioAuthEnabled()) {
                    // This is the only branch in proceedNext that does not go straight to login.
                    bioAuthManager.refreshToken()
                } else {
                    navigateToLoginScreen()
                }
            } else {
                navigateToLoginScreen()
            }
        }
    }

    override fun onTokenRefreshSuccess() {
        presenter2.onTokenRefreshSuccess()
        // A refreshed session still goes through the biometric prompt.
        bioAuthManager.showBioAuthPrompt()
    }

    override fun onTokenRefreshFailure(e: Exception) {
        presenter2.onTokenRefreshFailure(e)
        navigateToLoginScreen()
    }

    override fun onTokenError(e: Exception) {
        presenter2.onTokenError(e)
        // Token errors, sign-out and session expiry reset the session before going to login. A
        // refresh failure goes to login without a reset.
        presenter2.resetSession()
        navigateToLoginScreen()
    }

    override fun onBioAuthSuccess() {
        presenter2.onBioAuthSuccess()
        // Every biometric outcome writes USE_BIOMETRIC as true. Only success stays here, setting
        // the state flag and asking the view model to show the prompt.
        webAuthManager.addToSharedPrefs("USE_BIOMETRIC", true)
        viewModel.setStateFlag(true)
        viewModel.showBioAuthPrompt()
    }

    override fun onBioAuthMaybeLater() {
        presenter2.onBioAuthMaybeLater()
        webAuthManager.addToSharedPrefs("USE_BIOMETRIC", true)
        navigateToLoginScreen()
    }

    override fun onBioAuthFailure(errorCode: Int) {
        presenter2.onBioAuthFailure(errorCode)
        webAuthManager.addToSharedPrefs("USE_BIOMETRIC", true)
        navigateToLoginScreen()
    }

    override fun onBioAuthTapOutside() {
        presenter2.onBioAuthTapOutside()
        webAuthManager.addToSharedPrefs("USE_BIOMETRIC", true)
        navigateToLoginScreen()
    }

    override fun onBioAuthBadFinger() {
        presenter2.onBioAuthBadFinger()
        webAuthManager.addToSharedPrefs("USE_BIOMETRIC", true)
        navigateToLoginScreen()
    }

    override fun onSignedOut() {
        presenter2.onSignedOut()
        presenter2.resetSession()
        navigateToLoginScreen()
    }

    override fun show500ErrorMessage() {
        presenter2.show500ErrorMessage()
        // Both error dialogs share their strings and differ only in the listener's second
        // argument: 0 here, 1 in onRetry.
        showErrorDialog(
            R.string.error_message_500_title,
            R.string.error_message_500,
            R.string.error_message_403_button,
            SplashDialogClickListener(this, 0)
        )
    }

    override fun onRetry() {
        // Clears the state flag before the retry dialog is shown.
        viewModel.setStateFlag(false)
        presenter2.onRetry()
        showErrorDialog(
            R.string.error_message_500_title,
            R.string.error_message_500,
            R.string.error_message_403_button,
            SplashDialogClickListener(this, 1)
        )
    }

    override fun onSessionExpired2() {
        presenter2.onSessionExpired2()
        presenter2.resetSession()
        navigateToLoginScreen()
    }

    fun navigateToLoginScreen() {
        // The shared exit to login: it tells the presenter, logs out notifications, then
        // navigates.
        presenter2.goToLogin()
        sessionManager2.logoutNotifications()
        navigationManager.showDialog(ActionOnlyNavDirections(R.id.action_fragment_splash_to_fragment_login))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
