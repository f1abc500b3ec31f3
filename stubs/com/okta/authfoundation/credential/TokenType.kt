// Stand-in for okta-mobile-kotlin's TokenType (sign-in service client, not served here).
package com.okta.authfoundation.credential

enum class TokenType { ACCESS_TOKEN, REFRESH_TOKEN, ID_TOKEN }
