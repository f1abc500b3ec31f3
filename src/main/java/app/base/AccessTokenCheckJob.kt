/*
 * Picks the step after a refresh-token check: an active access token goes straight to the JWT
 * fetch, otherwise a token refresh runs first, and onValid is passed down either branch.
 */
package app.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccessTokenCheckJob(private val owner: BaseViewModel<BaseView>, private val onValid: () -> Unit) {

    suspend fun run() {
        val isValid = withContext(owner.viewModelScope.coroutineContext) { IsAccessTokenValidJob().run() }
        if (isValid)
            owner.viewModelScope.launch { FetchJwtTokenJob(owner, onValid).run() }
        else
            owner.viewModelScope.launch { FetchAccessTokenJob(owner, onValid).run() }
    }
}
