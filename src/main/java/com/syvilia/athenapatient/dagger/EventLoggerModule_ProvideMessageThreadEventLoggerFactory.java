/*
 * Provides MessageThreadDependencies by passing an AnalyticsContext to
 * EventLoggerModule.provideMessageThreadEventLogger. get() resolves the context from its provider
 * each time and delegates to the static method. That method returns the module's value after a
 * null check. Because this class stores no result, whether instances are shared depends on the
 * module and the supplied provider.
 */
package com.syvilia.athenapatient.dagger;

import messagethread.MessageThreadDependencies;

import javax.inject.Provider;

import app.core.AnalyticsContext;

import dagger.internal.Preconditions;

public final class EventLoggerModule_ProvideMessageThreadEventLoggerFactory implements Provider<MessageThreadDependencies> {
    private final Provider<AnalyticsContext> amplitudeClientProvider;
    private final EventLoggerModule module;

    @Override
    public MessageThreadDependencies get() {
        // The context provider is queried on every call, so a provider that creates new instances
        // yields a new context for each result.
        return provideMessageThreadEventLogger(this.module, this.amplitudeClientProvider.get());
    }

    public EventLoggerModule_ProvideMessageThreadEventLoggerFactory(EventLoggerModule eventLoggerModule, Provider<AnalyticsContext> provider) {
        this.module = eventLoggerModule;
        this.amplitudeClientProvider = provider;
    }

    public static EventLoggerModule_ProvideMessageThreadEventLoggerFactory create(EventLoggerModule eventLoggerModule, Provider<AnalyticsContext> provider) {
        return new EventLoggerModule_ProvideMessageThreadEventLoggerFactory(eventLoggerModule, provider);
    }

    /**
     * Usable directly when the caller already holds an AnalyticsContext; throws
     * NullPointerException if the module returns null.
     */
    public static MessageThreadDependencies provideMessageThreadEventLogger(EventLoggerModule eventLoggerModule, AnalyticsContext analyticsContext) {
        MessageThreadDependencies provideMessageThreadEventLogger = eventLoggerModule.provideMessageThreadEventLogger(analyticsContext);
        Preconditions.checkNotNullFromProvides(provideMessageThreadEventLogger);
        return provideMessageThreadEventLogger;
    }
}
