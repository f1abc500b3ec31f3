// Stand-in for okta-mobile-kotlin's WebAuthenticationClient. The browser sign-in can't be had:
// login signs the stand-in user in at the stand-in sign-in service (signin.SignInServer) at once
// and logoutOfBrowser ends that session.
package com.okta.webauthenticationui

import android.content.Context
import com.okta.authfoundation.client.OidcClient
import com.okta.authfoundation.client.OidcClientResult
import com.okta.authfoundation.credential.Token
import signin.SignInServer

class WebAuthenticationClient(val oidcClient: OidcClient) {

    class FlowCancelledException : Exception("Flow cancelled.")

    fun login(context: Context, redirectUrl: String, extraRequestParameters: Map<String, String> = emptyMap()): OidcClientResult<Token> {
        val user = SignInServer.user
        return OidcClientResult.Success(Token(
            SignInServer.issue("at", user, SignInServer.ACCESS_TOKEN_SECONDS),
            SignInServer.issue("id", user, SignInServer.ACCESS_TOKEN_SECONDS),
            SignInServer.issue("rt", user, SignInServer.REFRESH_TOKEN_SECONDS),
            SignInServer.ACCESS_TOKEN_SECONDS.toInt()))
    }

    fun logoutOfBrowser(context: Context, redirectUrl: String, idToken: String): OidcClientResult<Unit> {
        SignInServer.revoke(idToken)
        return OidcClientResult.Success(Unit)
    }

    companion object {
        fun OidcClient.createWebAuthenticationClient(): WebAuthenticationClient = WebAuthenticationClient(this)
    }
}
