package com.syvilia.athenapatient.dagger;

import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * Provider for the saved environment index from EnvironmentModule.provideDomainId, which is read
 * from SharedPreferences on each get().
 */
public final class EnvironmentModule_ProvideDomainIdFactory implements Provider {
    private final EnvironmentModule module;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Returns Integer because Provider works with objects. The int result is autoboxed here, and
     * the other factories unbox it with intValue().
     */
    @Override
    public Integer get() {
        return provideDomainId(module, sharedPreferencesProvider.get());
    }

    public EnvironmentModule_ProvideDomainIdFactory(EnvironmentModule module,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static EnvironmentModule_ProvideDomainIdFactory create(EnvironmentModule module,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new EnvironmentModule_ProvideDomainIdFactory(module, sharedPreferencesProvider);
    }

    /**
     * Unlike the other factories, this one has no null check, because a primitive int cannot be
     * null.
     */
    public static int provideDomainId(EnvironmentModule module, SharedPreferences sharedPreferences) {
        return module.provideDomainId(sharedPreferences);
    }
}
