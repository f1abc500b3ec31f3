package com.syvilia.athenapatient.dagger;

import android.content.Context;

import app.core.AnalyticsContext;

import dagger.internal.Preconditions;

/**
 * Asks the module for the AnalyticsContext; the module must not return null.
 */
public final class AnalyticsModule_ProvideAmplitudeClientFactory {
    public static AnalyticsContext provideAmplitudeClient(AnalyticsModule module, String apiKey, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideAmplitudeClient(apiKey, context));
    }
}
