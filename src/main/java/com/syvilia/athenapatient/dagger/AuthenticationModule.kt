/*
 * Supplies the authentication objects as Dagger bindings: a GCM key spec, an OIDC configuration, a
 * web authentication client and the stored JWT string. The client provider draws on the other two
 * singletons: it builds an OIDC client from the discovery URL, stores credentials through a data
 * source encrypted with the key spec, and initializes CredentialBootstrap before creating the
 * client from it.
 */
package com.syvilia.athenapatient.dagger

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.MasterKey
import com.syvilia.network.model.Okta
import com.okta.authfoundation.AuthFoundationDefaults
import com.okta.authfoundation.client.OidcClient
import com.okta.authfoundation.client.OidcConfiguration
import com.okta.authfoundation.client.SharedPreferencesCache
import com.okta.authfoundation.credential.CredentialDataSource.Companion.createCredentialDataSource
import com.okta.authfoundationbootstrap.CredentialBootstrap
import com.okta.webauthenticationui.WebAuthenticationClient
import com.okta.webauthenticationui.WebAuthenticationClient.Companion.createWebAuthenticationClient
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrl

@Module
class AuthenticationModule {

    @Provides
    @Singleton
    fun provideKeyGenSpec() : KeyGenParameterSpec {
        // The 256-bit encrypt/decrypt key uses GCM blocks with no padding, under the default
        // master key alias.
        return KeyGenParameterSpec.Builder(
            MasterKey.DEFAULT_MASTER_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setKeySize(256)
            .build()
    }

    @Provides
    @Singleton
    fun provideOidcConfiguration(okta : Okta) : OidcConfiguration {
        // Scopes are sent space-separated, so ["openid", "profile"] becomes "openid profile".
        return OidcConfiguration(okta.clientId, okta.scopes.joinToString(" "))
    }

    @Provides
    @Singleton
    fun provideWebAuthClient(okta : Okta, spec: KeyGenParameterSpec, configuration: Provider<OidcConfiguration>, context : Context) : WebAuthenticationClient {

        // Sets a global cache before any client is built.
        AuthFoundationDefaults.cache = SharedPreferencesCache.create(context)
        // The configuration is resolved here, when this provider runs.
        val configuration = configuration.get()
        val client = OidcClient.createFromDiscoveryUrl(configuration, okta.discoveryUri.toHttpUrl())
        val source = client.createCredentialDataSource(context, spec)
        CredentialBootstrap.initialize(source)

        return CredentialBootstrap.oidcClient.createWebAuthenticationClient()
    }

    /**
     * Unscoped, so the preference is re-read on each injection.
     */
    @Provides
    fun provideJwtToken(preferences: SharedPreferences) : String {
        // A missing key yields an empty string, never null.
        return preferences.getString("JWT_TOKEN", "") ?: ""
    }

}
