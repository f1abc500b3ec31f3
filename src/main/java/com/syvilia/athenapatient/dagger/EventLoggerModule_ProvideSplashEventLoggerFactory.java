/*
 * Creates a SplashHandler through EventLoggerModule from an AnalyticsContext and
 * SharedPreferences. Each get() asks both providers for current values and passes them to the
 * static method. That method calls the module and enforces a non-null result. The structure
 * matches the login provider in this package, differing only in the module method and the result
 * type.
 */
package com.syvilia.athenapatient.dagger;

import android.content.SharedPreferences;

import javax.inject.Provider;

import app.core.AnalyticsContext;

import app.splash.SplashHandler;

import dagger.internal.Preconditions;

public final class EventLoggerModule_ProvideSplashEventLoggerFactory implements Provider<SplashHandler> {
    private final Provider<AnalyticsContext> amplitudeClientProvider;
    private final EventLoggerModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    @Override
    public SplashHandler get() {
        // Both providers are invoked on every call, so repeated get() calls may receive different
        // context or preference instances when those providers do not share one.
        return provideSplashEventLogger(this.module, this.amplitudeClientProvider.get(), this.sharedPreferencesProvider.get());
    }

    public EventLoggerModule_ProvideSplashEventLoggerFactory(EventLoggerModule eventLoggerModule, Provider<AnalyticsContext> provider, Provider<SharedPreferences> provider2) {
        this.module = eventLoggerModule;
        this.amplitudeClientProvider = provider;
        this.sharedPreferencesProvider = provider2;
    }

    public static EventLoggerModule_ProvideSplashEventLoggerFactory create(EventLoggerModule eventLoggerModule, Provider<AnalyticsContext> provider, Provider<SharedPreferences> provider2) {
        return new EventLoggerModule_ProvideSplashEventLoggerFactory(eventLoggerModule, provider, provider2);
    }

    /**
     * The module must return non-null; otherwise Dagger's check throws NullPointerException.
     */
    public static SplashHandler provideSplashEventLogger(EventLoggerModule eventLoggerModule, AnalyticsContext analyticsContext, SharedPreferences sharedPreferences) {
        SplashHandler provideSplashEventLogger = eventLoggerModule.provideSplashEventLogger(analyticsContext, sharedPreferences);
        Preconditions.checkNotNullFromProvides(provideSplashEventLogger);
        return provideSplashEventLogger;
    }
}
