package app.base

import androidx.lifecycle.viewModelScope
import com.okta.authfoundationbootstrap.CredentialBootstrap
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RefreshTokenCheckJob(private val owner: BaseViewModel<BaseView>, private val onValid: () -> Unit) {

    suspend fun run() {
        // A valid refresh token continues to the access-token check. Otherwise the view goes
        // to sign-in: the stored credential is deleted and onValid is not called.
        val isValid = withContext(owner.viewModelScope.coroutineContext) { IsRefreshTokenValidJob().run() }
        if (isValid)
            owner.viewModelScope.launch { AccessTokenCheckJob(owner, onValid).run() }
        else {
            owner.viewModelScope.launch { CredentialBootstrap.defaultCredential().delete() }
            owner.view.onSignedOut()
        }
    }
}
