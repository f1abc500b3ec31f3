package com.syvilia.athenapatient

import com.okta.authfoundation.client.OidcClientResult
import com.okta.authfoundationbootstrap.CredentialBootstrap

internal suspend fun MainActivity.logoutFromTimeout() {
    val credential = CredentialBootstrap.defaultCredential()
    val idToken = credential.token?.idToken

    if (idToken == null) {
        // Without an ID token there is nothing to log out of - go straight back to login.
        returnToLogin()
        return
    }

    // Both outcomes end at the login screen, so a failed browser logout never leaves a timed-out
    // session inside the app.
    when (val response = webAuthClient.logoutOfBrowser(this, okta.logoutRedirectUri, idToken)) {
        is OidcClientResult.Success -> {
            // Logout succeeded - go back to login.
            returnToLogin()
        }
        is OidcClientResult.Error -> {
            // Logout failed - go back to login anyway.
            returnToLogin()
        }
    }
}
