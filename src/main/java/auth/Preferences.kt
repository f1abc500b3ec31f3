package auth

/**
 * The sign-in and biometric side of the activity (AuthenticationActivity), as the fragments and
 * view models reach it.
 */
interface Preferences {
    fun closeBioAuthPrompt()

    fun isBioAuthEnabled(): Boolean

    fun isBioAuthEnabledInDevice(): Boolean

    fun showBioAuthPrompt()

    fun isPrimed(): Boolean

    fun isFingerReaderNotAvailable(): Boolean

    fun isFingerNotRegistered(): Boolean

    fun login()

    fun logout()

    fun refreshToken()

    fun revokeRefreshToken()

    suspend fun isTokenStoredInDisk(): Boolean

    suspend fun isRefreshTokenValid(): Boolean

    fun clearCredentials()

    /** The biometric prompt's outcomes, reported to the current fragment. */
    interface BiometricListener {
        fun onBioAuthSuccess()

        fun onBioAuthMaybeLater()

        fun onBioAuthFailure(errorCode: Int)

        fun onBioAuthTapOutside()

        fun onBioAuthBadFinger()
    }
}
