package com.syvilia.athenapatient.dagger;

import com.syvilia.network.model.AthenaEnvironments;
import com.syvilia.network.model.Environment;
import com.syvilia.network.model.Okta;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for EnvironmentModule.provideOkta. Each get() resolves the Environment and the
 * AthenaEnvironments, and the module returns the Environment's Okta or, when that is null, the
 * first Okta in the list.
 */
public final class EnvironmentModule_ProvideOktaFactory implements Provider {
    private final EnvironmentModule module;

    private final Provider<Environment> environmentProvider;

    private final Provider<AthenaEnvironments> environmentsProvider;

    @Override
    public Okta get() {
        // Environment is resolved before AthenaEnvironments, because Java evaluates arguments left
        // to right.
        return provideOkta(module, environmentProvider.get(), environmentsProvider.get());
    }

    public EnvironmentModule_ProvideOktaFactory(EnvironmentModule module,
            Provider<Environment> environmentProvider, Provider<AthenaEnvironments> environmentsProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
        this.environmentsProvider = environmentsProvider;
    }

    public static EnvironmentModule_ProvideOktaFactory create(EnvironmentModule module,
            Provider<Environment> environmentProvider, Provider<AthenaEnvironments> environmentsProvider) {
        return new EnvironmentModule_ProvideOktaFactory(module, environmentProvider, environmentsProvider);
    }

    /**
     * Throws a NullPointerException if the module yields null, for example when the Environment's
     * Okta is null and the first listed entry is null too.
     */
    public static Okta provideOkta(EnvironmentModule module, Environment environment,
            AthenaEnvironments environments) {
        Okta okta = module.provideOkta(environment, environments);
        Preconditions.checkNotNullFromProvides(okta);
        return okta;
    }
}
