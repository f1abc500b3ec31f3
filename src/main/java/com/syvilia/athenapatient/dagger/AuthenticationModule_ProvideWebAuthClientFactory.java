/*
 * Static helper that asks AuthenticationModule for the web sign-in client. It passes the Okta
 * settings, the key spec, a provider of the OIDC configuration and the context, and it throws if
 * the module returns null.
 */
package com.syvilia.athenapatient.dagger;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import com.okta.authfoundation.client.OidcConfiguration;
import com.okta.webauthenticationui.WebAuthenticationClient;
import com.syvilia.network.model.Okta;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Asks the module for the WebAuthenticationClient; the module must not return null.
 */
public final class AuthenticationModule_ProvideWebAuthClientFactory {
    /**
     * The configuration comes as a Provider, so the module decides whether and when it is built.
     */
    public static WebAuthenticationClient provideWebAuthClient(AuthenticationModule module, Okta okta, KeyGenParameterSpec spec, Provider<OidcConfiguration> configuration, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideWebAuthClient(okta, spec, configuration, context));
    }
}
