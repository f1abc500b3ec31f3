package app.base

import android.content.SharedPreferences
import app.datasource.RestDataSource
import com.syvilia.network.constant.CommonConstantsKt
import com.syvilia.network.constant.SharedPreferencesKeyKt
import com.syvilia.network.model.Environment
import com.syvilia.network.model.Error
import com.syvilia.network.model.JwtResponse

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
