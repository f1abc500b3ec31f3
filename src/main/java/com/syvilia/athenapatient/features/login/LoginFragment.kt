/*
 * Drives the login screen: it inflates a button-pair layout, registers itself as LoginViewModel's
 * view and answers the callbacks raised during sign-in. A sign-in request goes from
 * showSignInScreen through Preferences login or logout. onOktaSignIn then chooses between a
 * biometric prompt, a biometric consent dialog or starting login directly. The loginRequested flag
 * is the shared state: it gates whether biometric outcomes and session resets go on to log in.
 * Failures end in error dialogs or the unauthorized screen with a LoginErrorState, and success
 * navigates to appointments.
 */
package com.syvilia.athenapatient.features.login

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.syvilia.athenapatient.NavigationDirections
import com.syvilia.athenapatient.R
import com.syvilia.athenapatient.dagger.LoginFactory
import com.syvilia.network.constant.LoginErrorState
import com.syvilia.network.model.Domain
import com.syvilia.network.model.PlatformApiHeaders
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import app.databinding.ButtonPairBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import javax.inject.Inject
import controls.AccessibilityHost
import app.login.LoginDialogClickListener
import app.login.LoginHandler
import app.login.LoginFragmentDirections
import app.login.LoginView
import app.login.LoginViewModel
import ui.toggle.ToggleViewModel
import auth.Preferences
import config.skipLogin
import app.login.checkSession
import logging.Logger

class LoginFragment : HiltFragmentBase(), LoginView {
    /**
     * Set only inside showSignInScreen's coroutine and cleared by onLoginCanceled. Non-success
     * biometric callbacks and the session-reset callbacks continue to login only while it is true,
     * so those events alone never start a login.
     */
    private var loginRequested = false

    /**
     * Scoped to this fragment through ownerProducer. The factory reads the injected loginFactory
     * and preferences, so the view model must not be touched before injection has run.
     */
    val loginViewModel: LoginViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { navigationManager.createPlayer(loginFactory, preferences) }
    )

    @Inject
    lateinit var domain: Domain

    @Inject
    lateinit var accessibilityHost: AccessibilityHost

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var loginHandler: LoginHandler

    @Inject
    lateinit var loginHandlerInstance: LoginHandler

    @Inject
    lateinit var loginFactory: LoginFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment machinery adds the returned root itself.
        // The binding is kept on the fragment so bindToggle can reach it later.
        val binding = ButtonPairBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar colour is restored whenever the screen comes
        // back into view.
        applyStatusBarColor(R.color.background_default)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.broadcaster.setTag(TAG)
        Logger.broadcaster.debug("onViewCreated")
        Analytics.trackEvent("$TAG: onViewCreated")
        loginHandler.session.track(
            JSONObject(mapOf("Common::PageName" to "Login")), "NativeMobile::PageView"
        )

        // Must be assigned before checkSession is launched below, so the callbacks that check
        // triggers reach this fragment.
        loginViewModel.view = this
        PlatformApiHeaders.INSTANCE.apply {
            val featureManager = loginViewModel.developerParams
            // ifEmpty keeps the current applicationVersion when no mock version is configured; a
            // non-empty mock value replaces it.
            applicationVersion =  featureManager.getMockAppDeprecationVersion().ifEmpty {
                applicationVersion
            }
            // Unlike the version, the mock deprecation date is copied over as returned, with no
            // fallback.
            mockApiDeprecationDate = loginViewModel.developerParams.getMockApiDeprecationDate()
        }
        bindToggle(loginViewModel.bioAuthHelper)
        // Runs in the view model's scope rather than the fragment's lifecycle scope, so the check
        // ends only when the view model is cleared.
        loginViewModel.viewModelScope.launch {
            loginViewModel.checkSession()
        }
    }

    private fun bindToggle(toggle: ToggleViewModel) {
        // 8 is the data binding variable id of the toggle view model
        binding?.setVariable(8, toggle)
        // Forces the toggle binding to apply now instead of on the next frame.
        binding?.executePendingBindings()
    }

    /**
     * If the device is primed with biometrics enabled, loading stops and the prompt is shown; its
     * outcome arrives in the onBioAuth callbacks. If it is primed without them, login starts at
     * once. If it is unprimed but the device supports biometrics, a dialog that cannot be
     * dismissed asks first. Otherwise login starts and USE_BIOMETRIC is stored as false.
     */
    override fun onOktaSignIn() {
        loginHandler.handleLoginSuccess(domain.name)
        when {
            preferences.isPrimed() -> {
                if (preferences.isBioAuthEnabled()) {
                    loginViewModel.setLoading(false)
                    preferences.showBioAuthPrompt()
                } else {
                    loginViewModel.startOktaLogin()
                }
            }
            preferences.isBioAuthEnabledInDevice() -> {
                loginViewModel.setLoading(false)
                // Yes stores the choice and shows the prompt; Maybe later stores it and logs in.
                showDefaultDialog(this,
                    R.string.face_recognition_or_fingerprint,
                    R.string.use_your_face_or_fingerprint_to_log_into_athenapatient,
                    R.string.yes,
                    LoginDialogClickListener(this, 0),
                    R.string.maybe_later,
                    LoginDialogClickListener(this, 1),
                    false)
            }
            else -> {
                loginViewModel.startOktaLogin()
                webAuthManager.addToSharedPrefs("USE_BIOMETRIC", false)
            }
        }
    }

    override fun showSignInScreen() {
        Logger.broadcaster.setTag(TAG)
        Logger.broadcaster.debug("loginWithAthena")
        Analytics.trackEvent("$TAG: loginWithAthena")
        loginHandler.session.track(null, "NativeMobile_LoginScreen::Login")
        // A domain id of 0, or the skipLogin flag, bypasses sign-in entirely and goes straight to
        // the success navigation.
        if (domain.id == 0) {
            goToLoginSuccess()
        } else if (skipLogin) {
            goToLoginSuccess()
        } else {
            // loginRequested becomes true only when this coroutine runs. With a token on disk,
            // logout runs first. The reset callbacks below then call login because the flag is
            // set, so a stored token is cleared before a fresh sign-in.
            lifecycleScope.launch {
                loginRequested = true
                if (preferences.isTokenStoredInDisk()) {
                    preferences.logout()
                } else {
                    preferences.login()
                }
            }
        }
    }

    /**
     * Reuses the 500 title and message with the 403 button text. Loading is cleared before the
     * dialog, since the dialog has no click listener.
     */
    override fun show429ErrorDialog() {
        loginViewModel.setLoading(false)
        Logger.broadcaster.setTag(TAG)
        Logger.broadcaster.debug("show429ErrorDialog")
        Analytics.trackEvent("$TAG: show429ErrorDialog")
        Crashes.trackError(Exception("$TAG: show429ErrorDialog"))
        showErrorDialog(
            R.string.error_message_500_title,
            R.string.error_message_500,
            R.string.error_message_403_button,
            null
        )
    }

    /**
     * Unlike the 429 case, loading is cleared only when the user presses the dialog button.
     */
    override fun onRetry() {
        Logger.broadcaster.setTag(TAG)
        Logger.broadcaster.debug("show500ErrorDialog")
        Analytics.trackEvent("$TAG: show500ErrorDialog")
        Crashes.trackError(Exception("$TAG: show500ErrorDialog"))
        showErrorDialog(
            R.string.error_message_500_title,
            R.string.error_message_500,
            R.string.error_message_403_button,
            DialogInterface.OnClickListener { _, _ ->
                loginViewModel.setLoading(false)
            }
        )
    }

    /**
     * This callback and the maybe-later, tap-outside and failure callbacks share one pattern:
     * store USE_BIOMETRIC as false, then start login only if the user asked to sign in.
     */
    override fun onBioAuthBadFinger() {
        Logger.broadcaster.setTag(TAG)
        Logger.broadcaster.debug("onBioAuthBadFinger")
        Analytics.trackEvent("$TAG: onBioAuthBadFinger")
        webAuthManager.addToSharedPrefs("USE_BIOMETRIC", false)
        if (loginRequested) {
            loginViewModel.startOktaLogin()
        }
    }

    override fun onBioAuthMaybeLater() {
        Logger.broadcaster.setTag(TAG)
        Logger.broadcaster.debug("onBioAuthMaybeLater")
        Analytics.trackEvent("$TAG: onBioAuthMaybeLater")
        webAuthManager.addToSharedPrefs("USE_BIOMETRIC", false)
        if (loginRequested) {
            loginViewModel.startOktaLogin()
        }
    }

    /**
     * The only biometric outcome that stores true, and it starts login whether or not
     * loginRequested is set.
     */
    override fun onBioAuthSuccess() {
        Logger.broadcaster.setTag(TAG)
        Logger.broadcaster.debug("onBioAuthSuccess")
        Analytics.trackEvent("$TAG: onBioAuthSuccess")
        webAuthManager.addToSharedPrefs("USE_BIOMETRIC", true)
        loginViewModel.startOktaLogin()
    }

    override fun onBioAuthTapOutside() {
        Logger.broadcaster.setTag(TAG)
        Logger.broadcaster.debug("onBioAuthTapOutside")
        Analytics.trackEvent("$TAG: onBioAuthTapOutside")
        webAuthManager.addToSharedPrefs("USE_BIOMETRIC", false)
        if (loginRequested) {
            loginViewModel.startOktaLogin()
        }
    }

    override fun onBioAuthFailure(errorCode: Int) {
        Logger.broadcaster.setTag(TAG)
        Logger.broadcaster.debug("onBioAuthFailure: $errorCode")
        Analytics.trackEvent("$TAG: onBioAuthFailure: $errorCode")
        webAuthManager.addToSharedPrefs("USE_BIOMETRIC", false)
        if (loginRequested) {
            loginViewModel.startOktaLogin()
        }
    }

    override fun showBioAuthPrompt() {
        preferences.showBioAuthPrompt()
    }

    override fun onLoginCanceled() {
        Logger.broadcaster.setTag(TAG)
        Logger.broadcaster.debug("onLoginCanceled")
        Analytics.trackEvent("$TAG: onLoginCanceled")
        // Clearing the flag keeps later biometric or session callbacks from restarting a login the
        // user abandoned.
        loginRequested = false
        loginViewModel.setLoading(false)
    }

    override fun onLoginFailure(e: Exception) {
        Logger.broadcaster.setTag(TAG)
        Logger.broadcaster.debug("onLoginFailure")
        Analytics.trackEvent("$TAG: onLoginFailure")
        Crashes.trackError(e, mapOf(TAG to "onLoginFailure"), null)
        loginViewModel.setLoading(false)
        // Checked in order. ActivityNotFoundException means nothing could open the login page.
        // Next comes an exact message match on NO_PORTAL_MAPPINGS. Any other exception, including
        // one with a null message, gets the generic login error dialog.
        if (e is ActivityNotFoundException) {
            Logger.broadcaster.setTag(TAG)
            Logger.broadcaster.debug("showNoBrowserDialog")
            Analytics.trackEvent("$TAG: showNoBrowserDialog")
            Crashes.trackError(Exception("$TAG: showNoBrowserDialog"))
            showErrorDialog(
                R.string.no_supported_browser_dialog_title,
                R.string.no_supported_browser_dialog_message,
                R.string.ok,
                null
            )
        } else if (e.message == LoginErrorState.NO_PORTAL_MAPPINGS.value) {
            // The handler is told about the unauthorized state before the navigation shows the
            // screen; the four onContext and update callbacks below follow the same two steps.
            LoginHandler.goToUnauthorized(LoginErrorState.NO_PORTAL_MAPPINGS)
            navigationManager.showDialog(
                LoginFragmentDirections
                    .LoginToUnauthorizedAction(LoginErrorState.NO_PORTAL_MAPPINGS)
            )
        } else {
            Logger.broadcaster.setTag(TAG)
            Logger.broadcaster.debug("showLoginErrorDialog: $e")
            Analytics.trackEvent("$TAG: showLoginErrorDialog: $e")
            Crashes.trackError(e, mapOf(TAG to "showLoginErrorDialog"), null)
            showErrorDialog(
                R.string.login_error,
                R.string.error_message_500,
                R.string.ok,
                null
            )
        }
    }

    override fun goToLoginSuccess() {
        Logger.broadcaster.setTag(TAG)
        Logger.broadcaster.debug("goToLoginSuccess")
        Analytics.trackEvent("$TAG: goToLoginSuccess")
        // Passes false as the appointments destination's argument.
        navigationManager.showDialog(
            NavigationDirections.ActionGlobalFragmentAppointments(false)
        )
    }

    override suspend fun shouldShowBioAuthButton(): Boolean {
        // Runs in the fragment's lifecycle context, so the check is cancelled with the fragment.
        // It is true only when a token is on disk and its refresh token is still valid; without a
        // stored token it returns false.
        return withContext(lifecycleScope.coroutineContext) {
            if (preferences.isTokenStoredInDisk()) {
                preferences.isRefreshTokenValid()
            } else {
                false
            }
        }
    }

    /**
     * This callback, onTokenError and onSignedOut end the same way: reset the session, log in
     * again if a sign-in was requested, then recompute whether the biometric button shows.
     */
    override fun onSessionExpired2() {
        Logger.broadcaster.setTag(TAG)
        Logger.broadcaster.debug("onLogoutSuccess")
        Analytics.trackEvent("$TAG: onLogoutSuccess")
        loginHandler.resetSession()
        if (loginRequested) {
            preferences.login()
        }
        lifecycleScope.launch {
            // Launched because shouldShowBioAuthButton suspends, while the callback itself does
            // not.
            loginViewModel.configureBioAuth(shouldShowBioAuthButton())
        }
    }

    override fun onTokenError(e: Exception) {
        Logger.broadcaster.setTag(TAG)
        Logger.broadcaster.debug("onLogoutFailure: $e")
        Analytics.trackEvent("$TAG: onLogoutFailure: $e")
        Crashes.trackError(e, mapOf(TAG to "onLogoutFailure"), null)
        loginHandler.resetSession()
        if (loginRequested) {
            preferences.login()
        }
        lifecycleScope.launch {
            loginViewModel.configureBioAuth(shouldShowBioAuthButton())
        }
    }

    override fun onSignedOut() {
        Logger.broadcaster.setTag(TAG)
        Logger.broadcaster.debug("onLogoutCanceled")
        Analytics.trackEvent("$TAG: onLogoutCanceled")
        loginHandler.resetSession()
        if (loginRequested) {
            preferences.login()
        }
        lifecycleScope.launch {
            loginViewModel.configureBioAuth(shouldShowBioAuthButton())
        }
    }

    override fun onContextNotEnabled() {
        LoginHandler.goToUnauthorized(LoginErrorState.CONTEXT_NOT_ENABLED)
        navigationManager.showDialog(
            LoginFragmentDirections
                .LoginToUnauthorizedAction(LoginErrorState.CONTEXT_NOT_ENABLED)
        )
    }

    override fun onContextNotValid() {
        LoginHandler.goToUnauthorized(LoginErrorState.CONTEXT_NOT_VALID)
        navigationManager.showDialog(
            LoginFragmentDirections
                .LoginToUnauthorizedAction(LoginErrorState.CONTEXT_NOT_VALID)
        )
    }

    override fun onContextLockout() {
        LoginHandler.goToUnauthorized(LoginErrorState.CONTEXT_LOCKOUT)
        navigationManager.showDialog(
            LoginFragmentDirections
                .LoginToUnauthorizedAction(LoginErrorState.CONTEXT_LOCKOUT)
        )
    }

    override fun onUpdateRequired() {
        LoginHandler.goToUnauthorized(LoginErrorState.UPDATE_REQUIRED)
        navigationManager.showDialog(
            LoginFragmentDirections
                .LoginToUnauthorizedAction(LoginErrorState.UPDATE_REQUIRED)
        )
    }

    companion object {
        /**
         * Used as the logger tag, as the prefix of every analytics event and crash message, and as
         * the key in crash properties.
         */
        private const val TAG = "LoginFragment"
    }
}
