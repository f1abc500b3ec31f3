package app.base

import androidx.lifecycle.viewModelScope
import com.okta.authfoundation.client.OidcClientResult
import com.okta.authfoundationbootstrap.CredentialBootstrap
import kotlinx.coroutines.launch

class FetchAccessTokenJob(private val owner: BaseViewModel<BaseView>, private val onSuccess: () -> Unit) {

    suspend fun run() {
        val credential = CredentialBootstrap.defaultCredential()
        // A successful refresh continues to the JWT fetch, which carries onSuccess. An error is
        // shown on the view and ends the chain.
        when (val result = credential.refreshToken()) {
            is OidcClientResult.Success -> owner.viewModelScope.launch { FetchJwtTokenJob(owner, onSuccess).run() }
            is OidcClientResult.Error -> owner.view.showError(result.exception)
        }
    }
}
