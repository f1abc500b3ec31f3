package com.syvilia.athenapatient.dagger;

import android.content.Context;

import com.syvilia.network.model.AthenaEnvironments;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Exposes EnvironmentModule.provideAthenaEnvironments as a Provider. get() fetches a Context from
 * its provider and delegates to the static method, which throws if the module returns null.
 */
public final class EnvironmentModule_ProvideAthenaEnvironmentsFactory implements Provider {
    private final EnvironmentModule module;

    /**
     * Queried on every get(). This factory caches nothing, so each get() reads and parses the raw
     * resource again.
     */
    private final Provider<Context> contextProvider;

    @Override
    public AthenaEnvironments get() {
        return provideAthenaEnvironments(module, contextProvider.get());
    }

    public EnvironmentModule_ProvideAthenaEnvironmentsFactory(EnvironmentModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static EnvironmentModule_ProvideAthenaEnvironmentsFactory create(EnvironmentModule module,
            Provider<Context> contextProvider) {
        return new EnvironmentModule_ProvideAthenaEnvironmentsFactory(module, contextProvider);
    }

    /**
     * Dagger's null check turns a null parse result into a NullPointerException here instead of
     * letting it reach consumers.
     */
    public static AthenaEnvironments provideAthenaEnvironments(EnvironmentModule module, Context context) {
        AthenaEnvironments environments = module.provideAthenaEnvironments(context);
        Preconditions.checkNotNullFromProvides(environments);
        return environments;
    }
}
