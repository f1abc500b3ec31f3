package com.syvilia.athenapatient.dagger;

import com.syvilia.network.model.AthenaEnvironments;
import com.syvilia.network.model.Domain;
import com.syvilia.network.model.Environment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for EnvironmentModule.provideDomain. Each get() resolves the Environment and then the
 * AthenaEnvironments from their providers, and passes both to the module. The module returns the
 * Environment's domain, or a listed fallback when that domain is null.
 */
public final class EnvironmentModule_ProvideDomainFactory implements Provider {
    private final EnvironmentModule module;

    private final Provider<Environment> environmentProvider;

    private final Provider<AthenaEnvironments> environmentsProvider;

    @Override
    public Domain get() {
        // Both providers are queried on each call, and nothing is cached in this class.
        return provideDomain(module, environmentProvider.get(), environmentsProvider.get());
    }

    public EnvironmentModule_ProvideDomainFactory(EnvironmentModule module,
            Provider<Environment> environmentProvider, Provider<AthenaEnvironments> environmentsProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
        this.environmentsProvider = environmentsProvider;
    }

    public static EnvironmentModule_ProvideDomainFactory create(EnvironmentModule module,
            Provider<Environment> environmentProvider, Provider<AthenaEnvironments> environmentsProvider) {
        return new EnvironmentModule_ProvideDomainFactory(module, environmentProvider, environmentsProvider);
    }

    /**
     * Throws a NullPointerException if the module yields null, for example when the Environment
     * has no domain and the fallback list entry is itself null.
     */
    public static Domain provideDomain(EnvironmentModule module, Environment environment,
            AthenaEnvironments environments) {
        Domain domain = module.provideDomain(environment, environments);
        Preconditions.checkNotNullFromProvides(domain);
        return domain;
    }
}
