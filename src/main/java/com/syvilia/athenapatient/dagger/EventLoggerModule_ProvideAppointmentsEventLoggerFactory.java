package com.syvilia.athenapatient.dagger;

import javax.inject.Provider;

import app.appointments.AppointmentsAnalytics;

import app.core.AnalyticsContext;

import dagger.internal.Preconditions;

/**
 * Provider for EventLoggerModule.provideAppointmentsEventLogger. get() resolves the
 * AnalyticsContext, and the static method builds the AppointmentsAnalytics through the module and
 * rejects a null result.
 */
public final class EventLoggerModule_ProvideAppointmentsEventLoggerFactory implements Provider {
    private final EventLoggerModule module;

    /**
     * Read on every get(), not in the constructor, so building this factory requests no
     * AnalyticsContext.
     */
    private final Provider<AnalyticsContext> amplitudeClientProvider;

    @Override
    public AppointmentsAnalytics get() {
        return provideAppointmentsEventLogger(module, amplitudeClientProvider.get());
    }

    public EventLoggerModule_ProvideAppointmentsEventLoggerFactory(EventLoggerModule module,
            Provider<AnalyticsContext> amplitudeClientProvider) {
        this.module = module;
        this.amplitudeClientProvider = amplitudeClientProvider;
    }

    public static EventLoggerModule_ProvideAppointmentsEventLoggerFactory create(EventLoggerModule module,
            Provider<AnalyticsContext> amplitudeClientProvider) {
        return new EventLoggerModule_ProvideAppointmentsEventLoggerFactory(module, amplitudeClientProvider);
    }

    /**
     * Each call runs module.provideAppointmentsEventLogger, which constructs a new
     * AppointmentsAnalytics. Reuse of a single instance depends on how the component scopes this
     * factory.
     */
    public static AppointmentsAnalytics provideAppointmentsEventLogger(EventLoggerModule module,
            AnalyticsContext amplitudeClient) {
        AppointmentsAnalytics logger = module.provideAppointmentsEventLogger(amplitudeClient);
        Preconditions.checkNotNullFromProvides(logger);
        return logger;
    }
}
