/*
 * Holds a token reply that Gson fills from JSON keys named like its properties, including two id
 * lists.
 */
package com.syvilia.network.model

import com.google.gson.annotations.SerializedName as JsonKey

data class JwtResponse(
    @field:JsonKey("jwt") val jwt: String,
    @field:JsonKey("idHash") val idHash: String,
    @field:JsonKey("patientIds") val patientIds: List<String>,
    @field:JsonKey("portalUserIds") val portalUserIds: List<String>
)
