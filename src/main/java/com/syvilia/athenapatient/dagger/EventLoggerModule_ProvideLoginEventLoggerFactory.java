/*
 * Builds a LoginHandler through EventLoggerModule from an AnalyticsContext and SharedPreferences.
 * get() pulls both dependencies from their providers on every call and hands them, in that order,
 * to the static method. That method invokes the module and rejects a null result. The static form
 * lets callers that already hold the two values skip the providers.
 */
package com.syvilia.athenapatient.dagger;

import android.content.SharedPreferences;

import javax.inject.Provider;

import app.core.AnalyticsContext;

import app.login.LoginHandler;

import dagger.internal.Preconditions;

public final class EventLoggerModule_ProvideLoginEventLoggerFactory implements Provider<LoginHandler> {
    private final Provider<AnalyticsContext> amplitudeClientProvider;
    private final EventLoggerModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    @Override
    public LoginHandler get() {
        // The analytics context comes before the preferences, matching the module method's
        // parameter order.
        return provideLoginEventLogger(this.module, this.amplitudeClientProvider.get(), this.sharedPreferencesProvider.get());
    }

    /**
     * Only stores the three references; construction never calls get() on either provider, so
     * dependencies are first resolved inside get().
     */
    public EventLoggerModule_ProvideLoginEventLoggerFactory(EventLoggerModule eventLoggerModule, Provider<AnalyticsContext> provider, Provider<SharedPreferences> provider2) {
        this.module = eventLoggerModule;
        this.amplitudeClientProvider = provider;
        this.sharedPreferencesProvider = provider2;
    }

    public static EventLoggerModule_ProvideLoginEventLoggerFactory create(EventLoggerModule eventLoggerModule, Provider<AnalyticsContext> provider, Provider<SharedPreferences> provider2) {
        return new EventLoggerModule_ProvideLoginEventLoggerFactory(eventLoggerModule, provider, provider2);
    }

    public static LoginHandler provideLoginEventLogger(EventLoggerModule eventLoggerModule, AnalyticsContext analyticsContext, SharedPreferences sharedPreferences) {
        LoginHandler provideLoginEventLogger = eventLoggerModule.provideLoginEventLogger(analyticsContext, sharedPreferences);
        Preconditions.checkNotNullFromProvides(provideLoginEventLogger);
        return provideLoginEventLogger;
    }
}
