/*
 * Holds the error, message, reason and exception fields of an error payload, each bound to its
 * JSON key by SerializedName.
 */
package com.syvilia.network.model

import com.google.gson.annotations.SerializedName

data class ErrorBody(
        @SerializedName("error") val error: String? = null,
        @SerializedName("message") val message: String = "",
        @SerializedName("reason") val reason: String = "",
        @SerializedName("exception") val exception: Exception
)
