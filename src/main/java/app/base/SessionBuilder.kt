package app.base

import android.content.SharedPreferences
import app.datasource.RestDataSource
import com.syvilia.network.constant.CommonConstantsKt
import com.syvilia.network.constant.LoginErrorState
import com.syvilia.network.constant.SharedPreferencesKeyKt
import com.syvilia.network.model.Environment
import com.syvilia.network.model.Error
import com.syvilia.network.model.JwtResponse
import java.net.HttpURLConnection

/**
 * The portal session: the REST login trades the sign-in's tokens for the portal JWT, which is
 * stored as JWT_TOKEN, together with whether the portal flagged this app version as deprecated.
 */
class SessionBuilder(private val preferences: SharedPreferences, private val restDataSource: RestDataSource) {

    suspend fun fetch(onSuccess: (JwtResponse) -> Unit, onError: (Error?) -> Unit) {
        restDataSource.loginWithAthena(
            { response, headers ->
                if (response != null) {
                    preferences.edit()
                        .putString(SharedPreferencesKeyKt.JWT_TOKEN, response.jwt)
                        .putBoolean(CommonConstantsKt.API_DEPRECATION_HEADER,
                            headers?.any { it.first.equals(CommonConstantsKt.API_DEPRECATION_HEADER, true) } == true)
                        .apply()
                    onSuccess(response)
                }
            },
            onError,
            Environment.INSTANCE.domain?.id?.toString() ?: ""
        )
    }
}

/**
 * The login error state a portal error stands for: the message of a 403, or UPDATE_REQUIRED for
 * a 426. Other errors stand for none.
 */
fun loginErrorStateOf(error: Error?): LoginErrorState? = when (error?.code) {
    HttpURLConnection.HTTP_FORBIDDEN ->
        LoginErrorState.values().firstOrNull { it.value.isNotEmpty() && it.value == error.errorBody.message }
    426 -> LoginErrorState.UPDATE_REQUIRED
    else -> null
}
