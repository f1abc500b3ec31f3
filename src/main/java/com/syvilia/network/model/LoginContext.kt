/*
 * Carries an optional idToken, which is null when constructed without one.
 */
package com.syvilia.network.model

import com.google.gson.annotations.SerializedName as JsonKey

data class LoginContext(@field:JsonKey("idToken") val idToken: String? = null)
