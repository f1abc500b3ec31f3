/*
 * Wraps a call outcome whose status tells which of data or error is filled, with optional headers
 * carried either way.
 */
package com.syvilia.network.model

data class Result<T>(val status: Status, val data: T?, val headers: Iterable<Pair<String, String>>?, val error: Error?) {
    enum class Status {
        SUCCESS,
        ERROR
    }

    companion object {
        fun <T> success(data: T, headers: Iterable<Pair<String, String>>?): Result<T> = Result(Result.Status.SUCCESS, data, headers, null)

        /**
         * The error factory leaves data null, so callers check status before reading data.
         */
        fun <T> error(e: Error?, headers: Iterable<Pair<String, String>>?): Result<T> = Result(Result.Status.ERROR, null, headers, e)
    }
}
