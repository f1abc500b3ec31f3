// Stand-in for okta-mobile-kotlin's Credential: the stored sign-in, refreshed, introspected and
// revoked through the stand-in sign-in service (signin.SignInServer).
package com.okta.authfoundation.credential

import com.okta.authfoundation.client.OidcClientResult
import com.okta.authfoundation.client.dto.OidcIntrospectInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import signin.SignInServer

class Credential(private val dataSource: CredentialDataSource) {

    var token: Token? = dataSource.load()
        private set

    fun storeToken(token: Token?) {
        this.token = token
        dataSource.save(token)
    }

    fun getAccessTokenIfValid(): String? =
        token?.accessToken?.takeIf { SignInServer.isActive(it, "at") }

    /**
     * Like the real client's network call, this runs off the caller's thread and suspends: the
     * caller resumes in a later pass of its own loop, never inside the call that asked (withContext
     * alone returns in place when the work is done before the caller suspends).
     */
    suspend fun refreshToken(): OidcClientResult<Token> = withContext(Dispatchers.IO) { refreshNow() }.also { yield() }

    private fun refreshNow(): OidcClientResult<Token> {
        val refresh = token?.refreshToken
        if (!SignInServer.isActive(refresh, "rt")) {
            return OidcClientResult.Error(IllegalStateException("The refresh token is not active."))
        }
        val user = SignInServer.subjectOf(refresh)!!
        val newToken = Token(SignInServer.issue("at", user, SignInServer.ACCESS_TOKEN_SECONDS),
            token?.idToken, refresh, SignInServer.ACCESS_TOKEN_SECONDS.toInt())
        storeToken(newToken)
        return OidcClientResult.Success(newToken)
    }

    /** Like the real client's network call, as [refreshToken]. */
    suspend fun introspectToken(tokenType: TokenType): OidcClientResult<OidcIntrospectInfo> =
        withContext(Dispatchers.IO) { introspectNow(tokenType) }.also { yield() }

    private fun introspectNow(tokenType: TokenType): OidcClientResult<OidcIntrospectInfo> {
        val current = token ?: return OidcClientResult.Error(IllegalStateException("No token."))
        val active = when (tokenType) {
            TokenType.ACCESS_TOKEN -> SignInServer.isActive(current.accessToken, "at")
            TokenType.REFRESH_TOKEN -> SignInServer.isActive(current.refreshToken, "rt")
            TokenType.ID_TOKEN -> SignInServer.isActive(current.idToken, "id")
        }
        return OidcClientResult.Success(OidcIntrospectInfo(active))
    }

    fun revokeToken(type: RevokeTokenType): OidcClientResult<Unit> {
        SignInServer.revoke(if (type == RevokeTokenType.REFRESH_TOKEN) token?.refreshToken else token?.accessToken)
        return OidcClientResult.Success(Unit)
    }

    fun revokeAllTokens(): OidcClientResult<Unit> {
        token?.let { SignInServer.revoke(it.accessToken); SignInServer.revoke(it.refreshToken) }
        return OidcClientResult.Success(Unit)
    }

    fun delete() {
        storeToken(null)
    }
}
