package com.syvilia.athenapatient.dagger;

import com.okta.authfoundation.client.OidcConfiguration;
import com.syvilia.network.model.Okta;

import dagger.internal.Preconditions;

/**
 * Asks the module for the OidcConfiguration; the module must not return null.
 */
public final class AuthenticationModule_ProvideOidcConfigurationFactory {
    public static OidcConfiguration provideOidcConfiguration(AuthenticationModule module, Okta okta) {
        return Preconditions.checkNotNullFromProvides(module.provideOidcConfiguration(okta));
    }
}
