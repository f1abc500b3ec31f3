/*
 * Makes sure the default credential holds a usable access token before calling onSuccess,
 * refreshing it when needed. A failed refresh shows its exception on the owner's view instead.
 */
package app.base

import com.okta.authfoundation.client.OidcClientResult
import com.okta.authfoundationbootstrap.CredentialBootstrap

class AccessTokenRefreshJob(private val onSuccess: () -> Unit, private val owner: BaseViewModel<BaseView>) {

    suspend fun run() {
        val credential = CredentialBootstrap.defaultCredential()
        if (credential.getAccessTokenIfValid() == null) {
            val refreshCredential = CredentialBootstrap.defaultCredential()
            val token = refreshCredential.refreshToken()
            // onSuccess runs only on a Success result, and an Error result never reaches it.
            when (token) {
                is OidcClientResult.Success -> onSuccess()
                is OidcClientResult.Error -> owner.view.showError(token.exception)
            }
        } else
            onSuccess()
    }
}
