/*
 * Gson fills both lists from the JSON domain and okta arrays.
 */
package com.syvilia.network.model

import com.google.gson.annotations.SerializedName

data class AthenaEnvironments(
        @SerializedName("domain") val domain: List<Domain>,
        @SerializedName("okta") val okta: List<Okta>
)
