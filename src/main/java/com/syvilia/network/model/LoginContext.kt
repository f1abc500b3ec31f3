package com.syvilia.network.model

import json.JsonKey

/**
 * idToken defaults to null, so a context can be built without a token.
 */
data class LoginContext(@field:JsonKey("idToken") val idToken: String? = null)
