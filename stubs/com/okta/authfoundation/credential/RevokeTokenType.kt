// Stand-in for okta-mobile-kotlin's RevokeTokenType (sign-in service client, not served here).
package com.okta.authfoundation.credential

enum class RevokeTokenType { REFRESH_TOKEN, ACCESS_TOKEN }
