package com.syvilia.athenapatient

import android.content.SharedPreferences
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.syvilia.network.model.Okta
import com.okta.authfoundation.client.OidcClientResult
import com.okta.authfoundation.credential.Credential
import com.okta.authfoundation.credential.RevokeTokenType
import com.okta.authfoundation.credential.Token
import com.okta.authfoundation.credential.TokenType
import com.okta.authfoundationbootstrap.CredentialBootstrap
import com.okta.webauthenticationui.WebAuthenticationClient
import controls.AccessibilityHost
import notifications.NotificationsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import auth.AuthCallbacks
import auth.Preferences
import storage.StorageManager
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * A superclass for an [Activity].
 */

abstract class AuthenticationActivity :
	Hilt_AuthenticationActivity(), Preferences, AuthCallbacks {

	// SharedPreference is injected for storing data
	@Inject
	lateinit var sharedPreference: SharedPreferences

	// StorageManager is injected for storing data
	@Inject
	lateinit var storageManager: StorageManager

	// NotificationsManager is injected to clear all notifications on logout
	@Inject
	lateinit var notificationsManager: NotificationsManager

	// Ensure lateinit Okta will be injected before any method attempts to access it.
	@Inject
	lateinit var okta: Okta

	// Ensure lateinit WebAuthenticationClient will be injected before any method attempts to access it.
	@Inject
	lateinit var webAuthClient: WebAuthenticationClient

	@Inject
	lateinit var systemManager: AccessibilityHost

	/* inApp biometric authentication fields */
	private var fingerFailureCount: Int = 0

	/* Biometric prompt fields */
	private var biometricPrompt: BiometricPrompt? = null
	private var promptInfo: BiometricPrompt.PromptInfo? = null
	private var biometricManager: BiometricManager? = null

	// Hook up the BiometricLib when created
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The prompt is built here, during onCreate, because the AndroidX BiometricPrompt has to
		// be created before the activity is started.
		setUpBioAuth()
	}

	/* biometric related functions */
	/**
	 * Dismisses the biometric prompt once it has been set up.
	 */
	override fun closeBioAuthPrompt() {
		// Before setup there is no prompt to dismiss, so this does nothing.
		if (promptInfo != null) {
			biometricPrompt?.cancelAuthentication()
		}
	}

	/**
	 * This function checks if biometric authentication is enabled in
	 * both the device and the app.
	 *
	 * @return true if biometric authentication is enabled and false if otherwise.
	 */
	override fun isBioAuthEnabled(): Boolean {
		// The app flag is checked first. When the user has not opted in, the device is never
		// queried.
		return isBioAuthEnabledInApp() && isBioAuthEnabledInDevice()
	}

	open fun isBioAuthEnabledInApp(): Boolean {
		// A missing preference counts as false, so biometrics stay off until they are turned on
		// explicitly.
		return storageManager.fromSharedPrefs("USE_BIOMETRIC", false)
	}

	/**
	 * This function checks if biometric authentication is enabled on the device.
	 *
	 * @return true if a strong biometric sensor is present and biometric access has been set up.
	 */
	override fun isBioAuthEnabledInDevice(): Boolean {
		// Test for existence of at least 1 biometric sensor
		val biometricManager: BiometricManager = BiometricManager.from(applicationContext)
		// canAuthenticate returns a single status. This check and the two below are therefore
		// mutually exclusive for any given call.
		val isEnabled: Int = biometricManager.canAuthenticate(BIOMETRIC_STRONG)
		return isEnabled == BiometricManager.BIOMETRIC_SUCCESS
	}

	/**
	 * Showing the device biometric authentication.
	 *
	 */
	override fun showBioAuthPrompt() {
		// promptInfo is null only until setUpBioAuth has run in onCreate.
		if (promptInfo != null) {
			biometricPrompt?.authenticate(promptInfo!!)
		}
	}

	override fun isPrimed(): Boolean {
		// A missing preference counts as false.
		return storageManager.fromSharedPrefs("IS_CLEAN_INSTALL", false)
	}

	override fun isFingerReaderNotAvailable(): Boolean {
		// Test for existence of at least 1 biometric sensor
		val biometricManager: BiometricManager = BiometricManager.from(applicationContext)
		val isEnabled: Int = biometricManager.canAuthenticate(BIOMETRIC_STRONG)
		return isEnabled == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
	}

	override fun isFingerNotRegistered(): Boolean {
		// Test for existence of an enrolled biometric
		val biometricManager: BiometricManager = BiometricManager.from(applicationContext)
		val isEnabled: Int = biometricManager.canAuthenticate(BIOMETRIC_STRONG)
		return isEnabled == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
	}

	/**
	 * Setting up android biometric.
	 */
	private fun setUpBioAuth() {
		// Get BiometricManager from the AndroidX biometric library
		biometricManager = BiometricManager.from(this)

		// The main executor makes every authentication callback run on the main thread, where the
		// fragment lookup takes place.
		val executor: Executor = ContextCompat.getMainExecutor(this)
		// set up authentication callback for biometric authentication
		val callback: BiometricPrompt.AuthenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
			override fun onAuthenticationError(
				errorCode: Int,
				errString: CharSequence,
			) {
				when (errorCode) {
					// Codes 10 and 13 each get their own handler. Every other code goes to
					// onBioAuthFailure with its raw value.
					10 -> onBioAuthTapOutside()
					13 -> onBioAuthMaybeLater()
					else -> onBioAuthFailure(errorCode)
				}
			}

			override fun onAuthenticationFailed() {
				onBioAuthBadFinger()
			}

			override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
				onBioAuthSuccess()
			}
		}

		// set up biometric dialog prompter
		biometricPrompt = BiometricPrompt(this, executor, callback)

		// set up prompter information display
		promptInfo = BiometricPrompt.PromptInfo.Builder()
			.setTitle(getString(R.string.authenticate))
			.setSubtitle(getString(R.string.bioauth_prompt_subtitle))
			.setAllowedAuthenticators(BIOMETRIC_STRONG)
			.setNegativeButtonText(getString(R.string.maybe_later))
			.build()
	}

	/**
	 * Counts a rejected biometric and notifies the current fragment once too many attempts were made
	 */
	private fun onBioAuthBadFinger() {
		fingerFailureCount += 1
		// This uses == rather than >=, so the lockout fires exactly on the third rejection. The
		// count then starts again from zero.
		if (fingerFailureCount == MAX_FINGER_ATTEMPTS) {
			lifecycleScope.launch {
				// The count is reset before the prompt is cancelled, so a later prompt starts with
				// a full set of attempts.
				fingerFailureCount = 0
				biometricPrompt?.cancelAuthentication()
				// Obtain the current UI fragment
				val currentFragment: Fragment? = getCurrentFragment()
				// Traverse through the interface listeners inside the current fragment
				(currentFragment as? Preferences.BiometricListener)?.onBioAuthBadFinger()
			}
		}
	}

	/**
	 * This function is called when the fingerprint authentication is successful
	 */
	private fun onBioAuthSuccess() {
		// Obtain the current UI fragment
		val currentFragment: Fragment? = getCurrentFragment()
		// Traverse through the interface listeners inside the current fragment
		(currentFragment as? Preferences.BiometricListener)?.onBioAuthSuccess()
	}

	/**
	 * Dismisses the prompt and passes the error code to the current fragment
	 */
	private fun onBioAuthFailure(errorCode: Int) {
		lifecycleScope.launch {
			biometricPrompt?.cancelAuthentication()
			// Obtain the current UI fragment
			val currentFragment: Fragment? = getCurrentFragment()
			// Traverse through the interface listeners inside the current fragment
			(currentFragment as? Preferences.BiometricListener)?.onBioAuthFailure(
				errorCode,
			)
		}
	}

	private fun onBioAuthMaybeLater() {
		lifecycleScope.launch {
			biometricPrompt?.cancelAuthentication()
			// Obtain the current UI fragment
			val currentFragment: Fragment? = getCurrentFragment()
			// Traverse through the interface listeners inside the current fragment
			(currentFragment as? Preferences.BiometricListener)?.onBioAuthMaybeLater()
		}
	}

	private fun onBioAuthTapOutside() {
		lifecycleScope.launch {
			biometricPrompt?.cancelAuthentication()

			// Obtain the current UI fragment
			val currentFragment: Fragment? = getCurrentFragment()
			// Traverse through the interface listeners inside the current fragment
			(currentFragment as? Preferences.BiometricListener)?.onBioAuthTapOutside()
		}
	}

	fun getCurrentFragment(): Fragment? {
		val navHostFragment: Fragment? =
			supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
		// The first child of the nav host is treated as the visible screen. This is null when the
		// activity has no nav_host_fragment.
		return navHostFragment?.childFragmentManager?.fragments?.get(0)
	}

	/* remote authentication functions */
	override fun login() {
		lifecycleScope.launch {
			val redirectUrl: String = okta.redirectUri
			val aud: String = okta.aud
			// "prompt=login" is the standard OIDC parameter that makes the server ask for
			// credentials again, even when a browser session exists. "aud" is sent along as an
			// extra authorize parameter.
			val additionalParameters: Map<String, String> = mapOf("aud" to aud, "prompt" to "login")
			// Login is successful when remote authentication goes through successfully.
			when (val result: OidcClientResult<Token> = webAuthClient.login(this@AuthenticationActivity, redirectUrl,
																				additionalParameters)) {
				is OidcClientResult.Success -> onLoginSuccess(result.result)
				is OidcClientResult.Error -> onLoginFailure(result.exception)
			}
		}
	}

	override fun logout() {
		lifecycleScope.launch {
			val credential: Credential = CredentialBootstrap.defaultCredential()
			// With no stored token there is no browser session to end. Logout then runs only the
			// local cleanup and reports success.
			val token: Token = credential.token ?: run { onLogoutSuccess(); return@launch }

			// logoutOfBrowser needs an ID token. Without one, the browser step is skipped and only
			// local cleanup runs.
			val idToken: String = token.idToken ?: run { onLogoutSuccess(); return@launch }

			val logOffRedirectUri: String = okta.logoutRedirectUri

			// Logout is successful if the browser session has ended successfully.
			when (val result: OidcClientResult<Unit> = webAuthClient.logoutOfBrowser(this@AuthenticationActivity, logOffRedirectUri, idToken)) {
				is OidcClientResult.Success -> onLogoutSuccess()
				is OidcClientResult.Error -> onLogoutFailure(result.exception)
			}
		}
	}

	override fun refreshToken() {
		lifecycleScope.launch {
			val credential: Credential = CredentialBootstrap.defaultCredential()
			when (val result: OidcClientResult<Token> = credential.refreshToken()) {
				is OidcClientResult.Success -> onTokenRefreshSuccess(result.result)
				is OidcClientResult.Error -> onTokenRefreshFailure(result.exception)
			}
		}
	}

	override fun revokeRefreshToken() {
		lifecycleScope.launch {
			val credential: Credential = CredentialBootstrap.defaultCredential()

			credential.revokeToken(type = RevokeTokenType.REFRESH_TOKEN)
		}
	}

	/**
	 * Checks if a token is stored or not
	 */
	override suspend fun isTokenStoredInDisk(): Boolean {
		// This runs in the activity's lifecycle context, so the check is cancelled when the
		// activity is destroyed.
		return withContext(lifecycleScope.coroutineContext) {
			val credential: Credential = CredentialBootstrap.defaultCredential()
			credential.token != null
		}
	}

	/**
	 * Checks if the stored refresh token is still active; any error counts as invalid
	 */
	override suspend fun isRefreshTokenValid(): Boolean {
		return withContext(lifecycleScope.coroutineContext) {
			try {
				val credential: Credential = CredentialBootstrap.defaultCredential()
				// getOrThrow turns an Error result into an exception. That exception, like a
				// network failure, is caught below and counts as invalid.
				val status = credential.introspectToken(TokenType.REFRESH_TOKEN).getOrThrow().active
				status
			} catch (e: Exception) {
				false
			}
		}
	}

	override fun clearCredentials() {
		lifecycleScope.launch {
			// The JWT stored in plain shared preferences is removed as well as the Okta
			// credential.
			storageManager.removeFromSharedPrefs("JWT_TOKEN")
			CredentialBootstrap.defaultCredential().revokeAllTokens()
			CredentialBootstrap.defaultCredential().delete()
		}
	}

	/* Authentication Callback functions */
	private fun onLoginSuccess(token: Token) {
		// The token is stored before the fragment is notified, so the listener already sees the
		// new credential.
		lifecycleScope.launch {
			val credential: Credential = CredentialBootstrap.defaultCredential()
			// This is a suspend function so will force login to wait until the function
			// has completed before setting UI.
			credential.storeToken(token = token)
			// Obtain the current UI fragment
			val currentFragment: Fragment? = getCurrentFragment()
			// Traverse through the interface listeners inside the current fragment
			(currentFragment as? AuthCallbacks.LoginListener)?.onOktaSignIn()
		}
	}

	private fun onLoginFailure(e: Exception) {
		// A user-cancelled web flow is reported apart from real errors, so the fragment can react
		// to each differently.
		if (e is WebAuthenticationClient.FlowCancelledException) {
			// Obtain the current UI fragment
			val currentFragment: Fragment? = getCurrentFragment()
			// Traverse through the interface listeners inside the current fragment
			(currentFragment as? AuthCallbacks.LoginListener)?.onLoginCanceled()
		} else {
			// Obtain the current UI fragment
			val currentFragment: Fragment? = getCurrentFragment()
			// Traverse through the interface listeners inside the current fragment
			(currentFragment as? AuthCallbacks.LoginListener)?.onLoginFailure(e)
		}
	}

	private fun onLogoutSuccess() {
		lifecycleScope.launch {
			// Remove all notifications
			notificationsManager.clearAll()

			// Clear token from SharedPrefs
			storageManager.removeFromSharedPrefs("JWT_TOKEN")
			// Remove credentials from credential bootstrap.
			CredentialBootstrap.defaultCredential().revokeAllTokens()
			CredentialBootstrap.defaultCredential().delete()

			// Obtain the current UI fragment
			val currentFragment: Fragment? = getCurrentFragment()
			(currentFragment as? AuthCallbacks.LogoutListener)?.onSessionExpired2()
		}
	}

	private fun onLogoutFailure(e: Exception) {
		// Remove all notifications
		notificationsManager.clearAll()
		// Notifications are cleared on every failed logout, cancelled or not, before the fragment
		// is told.
		if (e is WebAuthenticationClient.FlowCancelledException) {
			// Obtain the current UI fragment
			val currentFragment: Fragment? = getCurrentFragment()
			(currentFragment as? AuthCallbacks.LogoutListener)?.onSignedOut()
		} else {
			// Obtain the current UI fragment
			val currentFragment: Fragment? = getCurrentFragment()
			(currentFragment as? AuthCallbacks.LogoutListener)?.onTokenError(e)
		}
	}

	private fun onTokenRefreshSuccess(newToken: Token) {
		// Obtain the current UI fragment
		val currentFragment: Fragment? = getCurrentFragment()
		(currentFragment as? AuthCallbacks.RefreshListener)?.onTokenRefreshSuccess()
	}

	private fun onTokenRefreshFailure(e: Exception) {
		// Obtain the current UI fragment
		val currentFragment: Fragment? = getCurrentFragment()
		(currentFragment as? AuthCallbacks.RefreshListener)?.onTokenRefreshFailure(e)
	}

	companion object {
		/**
		 * This many consecutive rejected biometrics cancel the prompt and trigger
		 * onTooManyFingerAttempts.
		 */
		const val MAX_FINGER_ATTEMPTS: Int = 3
	}
}
