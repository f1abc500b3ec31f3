/*
 * Holds a client login configuration for Gson, whose annotations map hyphenated JSON keys such as
 * client-id and logout-redirect-uri onto camelCase properties, plus a scope list.
 */
package com.syvilia.network.model

import com.google.gson.annotations.SerializedName as JsonKey

data class Okta(
    @field:JsonKey("name") val name: String,
    @field:JsonKey("client-id") val clientId: String,
    @field:JsonKey("discovery-uri") val discoveryUri: String,
    @field:JsonKey("aud") val aud: String,
    @field:JsonKey("redirect-uri") val redirectUri: String,
    @field:JsonKey("logout-redirect-uri") val logoutRedirectUri: String,
    @field:JsonKey("scopes") val scopes: List<String>
)
