/*
 * Pairs a numeric code, 0 by default, with an ErrorBody.
 */
package com.syvilia.network.model

data class Error(val code: Int = 0, val errorBody: ErrorBody)
