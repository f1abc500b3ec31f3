// Stand-in for okta-mobile-kotlin's CredentialBootstrap: one default credential over the data
// source it is initialized with (sign-in service client, not served here).
package com.okta.authfoundationbootstrap

import com.okta.authfoundation.client.OidcClient
import com.okta.authfoundation.credential.Credential
import com.okta.authfoundation.credential.CredentialDataSource

object CredentialBootstrap {
    private var dataSource: CredentialDataSource? = null
    private var credential: Credential? = null

    val oidcClient: OidcClient
        get() = dataSource!!.oidcClient

    fun initialize(credentialDataSource: CredentialDataSource) {
        dataSource = credentialDataSource
        credential = null
    }

    fun defaultCredential(): Credential =
        credential ?: Credential(dataSource!!).also { credential = it }
}
