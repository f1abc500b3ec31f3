package com.syvilia.athenapatient.dagger;

import javax.inject.Provider;

import app.appointmentdetails.AppointmentDetailsAnalytics;

import app.core.AnalyticsContext;

import dagger.internal.Preconditions;

/**
 * Provider for EventLoggerModule.provideAppointmentDetailsEventLogger. get() takes an
 * AnalyticsContext from the injected provider and passes it, together with the module, to the
 * static method. That method calls the module and throws a NullPointerException if the module
 * returned null.
 */
public final class EventLoggerModule_ProvideAppointmentDetailsEventLoggerFactory implements Provider {
    private final EventLoggerModule module;

    private final Provider<AnalyticsContext> amplitudeClientProvider;

    @Override
    public AppointmentDetailsAnalytics get() {
        // Each call invokes the module again, so repeated get() calls on this factory alone yield
        // a new AppointmentDetailsAnalytics each time.
        return provideAppointmentDetailsEventLogger(module, amplitudeClientProvider.get());
    }

    public EventLoggerModule_ProvideAppointmentDetailsEventLoggerFactory(EventLoggerModule module,
            Provider<AnalyticsContext> amplitudeClientProvider) {
        this.module = module;
        this.amplitudeClientProvider = amplitudeClientProvider;
    }

    /**
     * Equivalent to calling the constructor with the same two arguments.
     */
    public static EventLoggerModule_ProvideAppointmentDetailsEventLoggerFactory create(EventLoggerModule module,
            Provider<AnalyticsContext> amplitudeClientProvider) {
        return new EventLoggerModule_ProvideAppointmentDetailsEventLoggerFactory(module, amplitudeClientProvider);
    }

    public static AppointmentDetailsAnalytics provideAppointmentDetailsEventLogger(EventLoggerModule module,
            AnalyticsContext amplitudeClient) {
        AppointmentDetailsAnalytics logger = module.provideAppointmentDetailsEventLogger(amplitudeClient);
        Preconditions.checkNotNullFromProvides(logger);
        return logger;
    }
}
