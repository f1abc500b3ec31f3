// Stand-in for okta-mobile-kotlin's CredentialDataSource: keeps the one stored token of the
// stand-in sign-in in the cache's shared preferences, so that it outlives the process.
package com.okta.authfoundation.credential

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import com.okta.authfoundation.AuthFoundationDefaults
import com.okta.authfoundation.client.OidcClient
import com.okta.authfoundation.client.SharedPreferencesCache

class CredentialDataSource(val oidcClient: OidcClient, private val cache: SharedPreferencesCache) {

    internal fun load(): Token? {
        val prefs = cache.preferences
        val accessToken = prefs.getString("access_token", null) ?: return null
        return Token(accessToken, prefs.getString("id_token", null), prefs.getString("refresh_token", null), prefs.getInt("expires_in", 0))
    }

    internal fun save(token: Token?) {
        val editor = cache.preferences.edit().clear()
        if (token != null) {
            editor.putString("access_token", token.accessToken).putString("id_token", token.idToken)
                .putString("refresh_token", token.refreshToken).putInt("expires_in", token.expiresIn)
        }
        editor.commit()
    }

    companion object {
        /**
         * The key spec is ignored here and the token fields are stored unencrypted, unlike the
         * library, which encrypts stored tokens with that spec.
         */
        fun OidcClient.createCredentialDataSource(context: Context, keyGenParameterSpec: KeyGenParameterSpec): CredentialDataSource =
            CredentialDataSource(this, AuthFoundationDefaults.cache ?: SharedPreferencesCache.create(context))
    }
}
