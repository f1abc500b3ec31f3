package com.syvilia.athenapatient.dagger;

import features.account.AccountActions;

import javax.inject.Provider;

import app.core.AnalyticsContext;

import dagger.internal.Preconditions;

/**
 * Provider for EventLoggerModule.provideAccountEventLogger. Each get() fetches an AnalyticsContext
 * and passes it to the module, which builds an AccountActions, and the static method rejects a
 * null result.
 */
public final class EventLoggerModule_ProvideAccountEventLoggerFactory implements Provider {
    private final EventLoggerModule module;

    /**
     * Supplies the analytics client on every get(). This class stores no AccountActions, so each
     * call here constructs a new one.
     */
    private final Provider<AnalyticsContext> amplitudeClientProvider;

    @Override
    public AccountActions get() {
        return provideAccountEventLogger(module, amplitudeClientProvider.get());
    }

    public EventLoggerModule_ProvideAccountEventLoggerFactory(EventLoggerModule module,
            Provider<AnalyticsContext> amplitudeClientProvider) {
        this.module = module;
        this.amplitudeClientProvider = amplitudeClientProvider;
    }

    public static EventLoggerModule_ProvideAccountEventLoggerFactory create(EventLoggerModule module,
            Provider<AnalyticsContext> amplitudeClientProvider) {
        return new EventLoggerModule_ProvideAccountEventLoggerFactory(module, amplitudeClientProvider);
    }

    /**
     * Also callable directly, without the provider field, by code that already holds an
     * AnalyticsContext.
     */
    public static AccountActions provideAccountEventLogger(EventLoggerModule module,
            AnalyticsContext amplitudeClient) {
        AccountActions logger = module.provideAccountEventLogger(amplitudeClient);
        Preconditions.checkNotNullFromProvides(logger);
        return logger;
    }
}
