/*
 * Gson reads the JSON address key into the url property.
 */
package com.syvilia.network.model

import com.google.gson.annotations.SerializedName as JsonKey

data class WeldeVelLanding(
    @field:JsonKey("address") val url: String
)
