/*
 * Maps one domain entry, binding hyphenated JSON keys such as base-url and one-signal-app-id to
 * camelCase properties through SerializedName.
 */
package com.syvilia.network.model

import com.google.gson.annotations.SerializedName

data class Domain(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("okta-name") val oktaName: String,
        @SerializedName("base-url") val baseUrl: String,
        @SerializedName("platform-api-base-url") val platformApiBaseUrl: String,
        @SerializedName("one-signal-env") val oneSignalEnv: String,
        @SerializedName("one-signal-app-id") val oneSignalAppId: String
)
