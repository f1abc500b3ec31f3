package com.syvilia.athenapatient.dagger;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

/**
 * Asks the module for the String; the module must not return null.
 */
public final class AuthenticationModule_ProvideJwtTokenFactory {
    public static String provideJwtToken(AuthenticationModule module, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(module.provideJwtToken(preferences));
    }
}
