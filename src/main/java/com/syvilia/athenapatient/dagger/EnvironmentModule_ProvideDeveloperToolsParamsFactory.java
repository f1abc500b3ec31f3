package com.syvilia.athenapatient.dagger;

import com.syvilia.network.model.DeveloperToolsParams;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for EnvironmentModule.provideDeveloperToolsParams with no dependencies. get() and the
 * static method return the module's result after Dagger's null check.
 */
public final class EnvironmentModule_ProvideDeveloperToolsParamsFactory implements Provider {
    private final EnvironmentModule module;

    @Override
    public DeveloperToolsParams get() {
        return provideDeveloperToolsParams(module);
    }

    public EnvironmentModule_ProvideDeveloperToolsParamsFactory(EnvironmentModule module) {
        this.module = module;
    }

    public static EnvironmentModule_ProvideDeveloperToolsParamsFactory create(EnvironmentModule module) {
        return new EnvironmentModule_ProvideDeveloperToolsParamsFactory(module);
    }

    /**
     * The module returns the shared DeveloperToolsParams.INSTANCE, so every call yields the same
     * object; if that field is null, this throws.
     */
    public static DeveloperToolsParams provideDeveloperToolsParams(EnvironmentModule module) {
        DeveloperToolsParams params = module.provideDeveloperToolsParams();
        Preconditions.checkNotNullFromProvides(params);
        return params;
    }
}
