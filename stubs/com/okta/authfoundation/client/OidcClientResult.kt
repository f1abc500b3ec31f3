// Stand-in for okta-mobile-kotlin's OidcClientResult (sign-in service client, not served here).
package com.okta.authfoundation.client

sealed class OidcClientResult<T> {
    class Success<T>(val result: T) : OidcClientResult<T>()
    class Error<T>(val exception: Exception) : OidcClientResult<T>()

    fun getOrThrow(): T = when (this) {
        is Success -> result
        is Error -> throw exception
    }
}
