package com.syvilia.athenapatient.dagger;

import com.syvilia.network.model.AthenaEnvironments;
import com.syvilia.network.model.Environment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for EnvironmentModule.provideEnvironment. Each get() gathers the parsed environments,
 * the saved index and the Okta name. The module then fills the shared Environment.INSTANCE with
 * the domain at that index and the matching Okta entry.
 */
public final class EnvironmentModule_ProvideEnvironmentFactory implements Provider {
    private final EnvironmentModule module;

    private final Provider<AthenaEnvironments> environmentsProvider;

    /**
     * Unboxed with intValue() in get(), so a null Integer from this provider would throw a
     * NullPointerException there.
     */
    private final Provider<Integer> domainIdProvider;

    /**
     * Compared against each Okta entry's name. If none matches, the Environment's Okta is left
     * null.
     */
    private final Provider<String> oktaIdProvider;

    @Override
    public Environment get() {
        return provideEnvironment(module, environmentsProvider.get(), domainIdProvider.get().intValue(),
                oktaIdProvider.get());
    }

    public EnvironmentModule_ProvideEnvironmentFactory(EnvironmentModule module,
            Provider<AthenaEnvironments> environmentsProvider, Provider<Integer> domainIdProvider,
            Provider<String> oktaIdProvider) {
        this.module = module;
        this.environmentsProvider = environmentsProvider;
        this.domainIdProvider = domainIdProvider;
        this.oktaIdProvider = oktaIdProvider;
    }

    public static EnvironmentModule_ProvideEnvironmentFactory create(EnvironmentModule module,
            Provider<AthenaEnvironments> environmentsProvider, Provider<Integer> domainIdProvider,
            Provider<String> oktaIdProvider) {
        return new EnvironmentModule_ProvideEnvironmentFactory(module, environmentsProvider, domainIdProvider,
                oktaIdProvider);
    }

    /**
     * The module returns the same shared instance every time, so repeated calls overwrite its
     * domain and Okta instead of creating new objects.
     */
    public static Environment provideEnvironment(EnvironmentModule module, AthenaEnvironments environments,
            int domainId, String oktaId) {
        Environment environment = module.provideEnvironment(environments, domainId, oktaId);
        Preconditions.checkNotNullFromProvides(environment);
        return environment;
    }
}
