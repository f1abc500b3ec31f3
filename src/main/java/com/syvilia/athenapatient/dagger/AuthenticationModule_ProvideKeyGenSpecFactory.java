package com.syvilia.athenapatient.dagger;

import android.security.keystore.KeyGenParameterSpec;

import dagger.internal.Preconditions;

/**
 * Asks the module for the KeyGenParameterSpec; the module must not return null.
 */
public final class AuthenticationModule_ProvideKeyGenSpecFactory {
    public static KeyGenParameterSpec provideKeyGenSpec(AuthenticationModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideKeyGenSpec());
    }
}
