/*
 * Asks the token endpoint whether the default credential's refresh token is still active; a failed
 * check answers false.
 */
package app.base

import com.okta.authfoundation.credential.TokenType
import com.okta.authfoundationbootstrap.CredentialBootstrap

class IsRefreshTokenValidJob {

    suspend fun run(): Boolean =
        try {
            CredentialBootstrap.defaultCredential().introspectToken(TokenType.REFRESH_TOKEN).getOrThrow().active
        } catch (exception: Exception) {
            // Any exception from the introspection reads as an inactive token.
            false
        }
}
