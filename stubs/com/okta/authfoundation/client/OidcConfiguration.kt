// Stand-in for okta-mobile-kotlin's OidcConfiguration (sign-in service client, not served here).
package com.okta.authfoundation.client

class OidcConfiguration(val clientId: String, val defaultScope: String)
