// Stand-in for okta-mobile-kotlin's Token: the tokens the stand-in sign-in service issued.
package com.okta.authfoundation.credential

class Token(val accessToken: String, val idToken: String?, val refreshToken: String?, val expiresIn: Int)
