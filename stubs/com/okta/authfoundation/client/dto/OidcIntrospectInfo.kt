// Stand-in for okta-mobile-kotlin's OidcIntrospectInfo (sign-in service client, not served here).
package com.okta.authfoundation.client.dto

class OidcIntrospectInfo(val active: Boolean)
