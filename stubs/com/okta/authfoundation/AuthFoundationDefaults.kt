// Stand-in for okta-mobile-kotlin's AuthFoundationDefaults (sign-in service client, not served).
package com.okta.authfoundation

import com.okta.authfoundation.client.SharedPreferencesCache

object AuthFoundationDefaults {
    var cache: SharedPreferencesCache? = null
}
