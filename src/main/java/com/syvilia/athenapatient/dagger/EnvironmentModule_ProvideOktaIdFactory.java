package com.syvilia.athenapatient.dagger;

import com.syvilia.network.model.AthenaEnvironments;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for EnvironmentModule.provideOktaId. Each get() resolves AthenaEnvironments and the
 * saved index, and the module looks up the domain at that index and returns its Okta name.
 */
public final class EnvironmentModule_ProvideOktaIdFactory implements Provider {
    private final EnvironmentModule module;

    private final Provider<AthenaEnvironments> environmentsProvider;

    /**
     * Boxed index from the domain-id binding. get() unboxes it before the module indexes the
     * domain list with it.
     */
    private final Provider<Integer> domainIdProvider;

    @Override
    public String get() {
        return provideOktaId(module, environmentsProvider.get(), domainIdProvider.get().intValue());
    }

    public EnvironmentModule_ProvideOktaIdFactory(EnvironmentModule module,
            Provider<AthenaEnvironments> environmentsProvider, Provider<Integer> domainIdProvider) {
        this.module = module;
        this.environmentsProvider = environmentsProvider;
        this.domainIdProvider = domainIdProvider;
    }

    public static EnvironmentModule_ProvideOktaIdFactory create(EnvironmentModule module,
            Provider<AthenaEnvironments> environmentsProvider, Provider<Integer> domainIdProvider) {
        return new EnvironmentModule_ProvideOktaIdFactory(module, environmentsProvider, domainIdProvider);
    }

    /**
     * If the domain has no Okta name, the module returns null, and checkNotNullFromProvides
     * rejects it with a NullPointerException.
     */
    public static String provideOktaId(EnvironmentModule module, AthenaEnvironments environments,
            int domainId) {
        String oktaId = module.provideOktaId(environments, domainId);
        Preconditions.checkNotNullFromProvides(oktaId);
        return oktaId;
    }
}
