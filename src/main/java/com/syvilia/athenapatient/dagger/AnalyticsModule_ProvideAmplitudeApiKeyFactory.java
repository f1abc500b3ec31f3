package com.syvilia.athenapatient.dagger;

import dagger.internal.Preconditions;

/**
 * Asks the module for the String; the module must not return null.
 */
public final class AnalyticsModule_ProvideAmplitudeApiKeyFactory {
    public static String provideAmplitudeApiKey(AnalyticsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAmplitudeApiKey());
    }
}
