package com.syvilia.athenapatient.dagger;

import android.content.Context;

import app.core.AnalyticsContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The analytics client the screens track through, and the keys of the analytics services.
 */
@Module
public final class AnalyticsModule {
    @Provides
    @Singleton
    public final String provideAppCenterApiKey() {
        return "APP_CENTER_SECRET_PLACEHOLDER";
    }

    @Provides
    @Singleton
    public final String provideAmplitudeApiKey() {
        return "AMPLITUDE_API_KEY_PLACEHOLDER";
    }

    @Provides
    @Singleton
    public final AnalyticsContext provideAmplitudeClient(String apiKey, Context context) {
        // The events go out through App Center, which MainApplication starts with its own key.
        return new AnalyticsContext();
    }
}
