package com.syvilia.athenapatient.dagger;

import dagger.internal.Preconditions;

/**
 * Asks the module for the String; the module must not return null.
 */
public final class AnalyticsModule_ProvideAppCenterApiKeyFactory {
    public static String provideAppCenterApiKey(AnalyticsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAppCenterApiKey());
    }
}
