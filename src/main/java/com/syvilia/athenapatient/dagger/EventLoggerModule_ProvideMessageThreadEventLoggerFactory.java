package com.syvilia.athenapatient.dagger;

import messagethread.MessageThreadDependencies;

import javax.inject.Provider;

import app.core.g_2;

import wd.c_2;

/**
 * Provider for MessageThreadDependencies. Its only dependency besides the module is g_2, which is
 * fetched from its provider on every get().
 */
public final class EventLoggerModule_ProvideMessageThreadEventLoggerFactory implements Provider<MessageThreadDependencies> {
    private final Provider<g_2> amplitudeClientProvider;
    private final EventLoggerModule module;

    @Override
    public MessageThreadDependencies get() {
        return provideMessageThreadEventLogger(this.module, this.amplitudeClientProvider.get());
    }

    public EventLoggerModule_ProvideMessageThreadEventLoggerFactory(EventLoggerModule eventLoggerModule, Provider<g_2> provider) {
        this.module = eventLoggerModule;
        this.amplitudeClientProvider = provider;
    }

    public static EventLoggerModule_ProvideMessageThreadEventLoggerFactory create(EventLoggerModule eventLoggerModule, Provider<g_2> provider) {
        return new EventLoggerModule_ProvideMessageThreadEventLoggerFactory(eventLoggerModule, provider);
    }

    /**
     * Static form that needs no factory instance. The module's result goes through c_2.b, and the
     * same reference is returned.
     */
    public static MessageThreadDependencies provideMessageThreadEventLogger(EventLoggerModule eventLoggerModule, g_2 analyticsContext) {
        MessageThreadDependencies provideMessageThreadEventLogger = eventLoggerModule.provideMessageThreadEventLogger(analyticsContext);
        c_2.b(provideMessageThreadEventLogger);
        return provideMessageThreadEventLogger;
    }
}
