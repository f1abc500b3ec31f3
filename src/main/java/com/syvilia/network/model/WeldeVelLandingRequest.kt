/*
 * Request body whose JSON keys are capitalised names, such as PatientId and RedirectURL, that
 * differ from the camelCase properties.
 */
package com.syvilia.network.model

import com.google.gson.annotations.SerializedName as JsonKey

data class WeldeVelLandingRequest(
    @field:JsonKey("PatientId") val patientId: String,
    @field:JsonKey("BrandIdor") val brandIdor: String,
    @field:JsonKey("PatientStatus") val patientStatus: String,
    @field:JsonKey("RedirectURL") val redirectURL: String
)
