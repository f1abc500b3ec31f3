/*
 * Turns an AnalyticsContext into a SelneVelProvider by calling
 * EventLoggerModule.provideSelneVelEventLogger. get() forwards the module and a newly fetched
 * context to the static method. Code that already holds both values can call that method directly.
 * A null from the module raises NullPointerException before anything is returned.
 */
package com.syvilia.athenapatient.dagger;

import javax.inject.Provider;

import app.selnevel.fetch.SelneVelProvider;

import app.core.AnalyticsContext;

import dagger.internal.Preconditions;

/**
 * Provider for SelneVelProvider. Each get() fetches g_2 from its provider, and this class
 * does no caching of its own.
 */
public final class EventLoggerModule_ProvideSelneVelEventLoggerFactory implements Provider<SelneVelProvider> {
    private final Provider<AnalyticsContext> amplitudeClientProvider;
    private final EventLoggerModule module;

    @Override
    public SelneVelProvider get() {
        return provideSelneVelEventLogger(this.module, this.amplitudeClientProvider.get());
    }

    /**
     * Stores the two references only; the context provider is not touched until get().
     */
    public EventLoggerModule_ProvideSelneVelEventLoggerFactory(EventLoggerModule eventLoggerModule, Provider<AnalyticsContext> provider) {
        this.module = eventLoggerModule;
        this.amplitudeClientProvider = provider;
    }

    public static EventLoggerModule_ProvideSelneVelEventLoggerFactory create(EventLoggerModule eventLoggerModule, Provider<AnalyticsContext> provider) {
        return new EventLoggerModule_ProvideSelneVelEventLoggerFactory(eventLoggerModule, provider);
    }

    /**
     * Returns exactly the object the module produced, so its identity and lifetime are decided by
     * the module.
     */
    public static SelneVelProvider provideSelneVelEventLogger(EventLoggerModule eventLoggerModule, AnalyticsContext analyticsContext) {
        SelneVelProvider provideSelneVelEventLogger = eventLoggerModule.provideSelneVelEventLogger(analyticsContext);
        Preconditions.checkNotNullFromProvides(provideSelneVelEventLogger);
        return provideSelneVelEventLogger;
    }
}
