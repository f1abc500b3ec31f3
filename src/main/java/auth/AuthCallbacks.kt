package auth

/**
 * What the activity's sign-in calls (login, logout, refresh) report to the current fragment.
 */
interface AuthCallbacks {

    interface LoginListener {
        fun onOktaSignIn()

        fun onLoginCanceled()

        fun onLoginFailure(e: Exception)

        /** True when a stored sign-in can be resumed with biometrics. */
        suspend fun shouldShowBioAuthButton(): Boolean
    }

    interface LogoutListener {
        fun onSessionExpired2()

        fun onSignedOut()

        fun onTokenError(exception: Exception)
    }

    interface RefreshListener {
        fun onTokenRefreshSuccess()

        fun onTokenRefreshFailure(e: Exception)
    }
}
