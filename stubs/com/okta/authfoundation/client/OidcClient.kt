// Stand-in for okta-mobile-kotlin's OidcClient: the client of the stand-in sign-in service
// (signin.SignInServer), which takes the place of the Okta server.
package com.okta.authfoundation.client

import okhttp3.HttpUrl

class OidcClient(val configuration: OidcConfiguration, val discoveryUrl: HttpUrl) {
    companion object {
        fun createFromDiscoveryUrl(configuration: OidcConfiguration, discoveryUrl: HttpUrl): OidcClient =
            OidcClient(configuration, discoveryUrl)
    }
}
