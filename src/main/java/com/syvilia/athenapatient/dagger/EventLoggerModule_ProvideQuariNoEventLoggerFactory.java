/*
 * Produces a QuariNoBodyFactory from EventLoggerModule using an AnalyticsContext and a
 * SelectionFlow. The factory holds the module and two providers. get() draws one value from each
 * and passes them to the static method, which calls the module and null-checks the result.
 */
package com.syvilia.athenapatient.dagger;

import app.selection.SelectionFlow;

import javax.inject.Provider;

import app.core.AnalyticsContext;

import dagger.internal.Preconditions;

import quarino.QuariNoBodyFactory;

/**
 * Provider for QuariNoBodyFactory. Each get() resolves g_2 and SelectionFlow afresh
 * from their providers.
 */
public final class EventLoggerModule_ProvideQuariNoEventLoggerFactory implements Provider<QuariNoBodyFactory> {
    /**
     * Supplies the SelectionFlow argument; FeatureModule_ProvideCompositionOptionsFactory is one
     * shown Provider of that type.
     */
    private final Provider<SelectionFlow> compositionOptionsProvider;
    private final Provider<AnalyticsContext> amplitudeClientProvider;
    private final EventLoggerModule module;

    @Override
    public QuariNoBodyFactory get() {
        // The analytics context is resolved before the SelectionFlow, and the two reach the module
        // in that order.
        return provideQuariNoEventLogger(this.module, this.amplitudeClientProvider.get(), this.compositionOptionsProvider.get());
    }

    /**
     * The first provider must supply AnalyticsContext and the second SelectionFlow; their
     * differing generic types keep a call site from swapping them.
     */
    public EventLoggerModule_ProvideQuariNoEventLoggerFactory(EventLoggerModule eventLoggerModule, Provider<AnalyticsContext> provider, Provider<SelectionFlow> provider2) {
        this.module = eventLoggerModule;
        this.amplitudeClientProvider = provider;
        this.compositionOptionsProvider = provider2;
    }

    public static EventLoggerModule_ProvideQuariNoEventLoggerFactory create(EventLoggerModule eventLoggerModule, Provider<AnalyticsContext> provider, Provider<SelectionFlow> provider2) {
        return new EventLoggerModule_ProvideQuariNoEventLoggerFactory(eventLoggerModule, provider, provider2);
    }

    public static QuariNoBodyFactory provideQuariNoEventLogger(EventLoggerModule eventLoggerModule, AnalyticsContext analyticsContext, SelectionFlow selectionFlow) {
        QuariNoBodyFactory provideQuariNoEventLogger = eventLoggerModule.provideQuariNoEventLogger(analyticsContext, selectionFlow);
        // A null from the module is rejected here with NullPointerException.
        Preconditions.checkNotNullFromProvides(provideQuariNoEventLogger);
        return provideQuariNoEventLogger;
    }
}
