/*
 * Wraps EventLoggerModule.provideBaseEventLogger as a Provider of ConstructorMarker. get()
 * forwards to the static method, which callers can also use without a factory instance. No value
 * is kept between calls, so each get() triggers a fresh module call.
 */
package com.syvilia.athenapatient.dagger;

import javax.inject.Provider;

import app.base.ConstructorMarker;

import dagger.internal.Preconditions;

public final class EventLoggerModule_ProvideBaseEventLoggerFactory implements Provider<ConstructorMarker> {
    private final EventLoggerModule module;

    @Override
    public ConstructorMarker get() {
        return provideBaseEventLogger(this.module);
    }

    public EventLoggerModule_ProvideBaseEventLoggerFactory(EventLoggerModule eventLoggerModule) {
        this.module = eventLoggerModule;
    }

    public static EventLoggerModule_ProvideBaseEventLoggerFactory create(EventLoggerModule eventLoggerModule) {
        return new EventLoggerModule_ProvideBaseEventLoggerFactory(eventLoggerModule);
    }

    public static ConstructorMarker provideBaseEventLogger(EventLoggerModule eventLoggerModule) {
        ConstructorMarker provideBaseEventLogger = eventLoggerModule.provideBaseEventLogger();
        // Turns a null result into a NullPointerException at the point of provision.
        Preconditions.checkNotNullFromProvides(provideBaseEventLogger);
        return provideBaseEventLogger;
    }
}
