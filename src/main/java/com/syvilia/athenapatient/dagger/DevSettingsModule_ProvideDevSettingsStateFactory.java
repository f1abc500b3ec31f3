/*
 * Adapts DevSettingsModule's DevSettingsState binding to a javax.inject Provider. Both get() and
 * the static provideDevSettingsState call the module method and reject a null result.
 */
package com.syvilia.athenapatient.dagger;

import com.syvilia.network.model.DevSettingsState;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DevSettingsModule_ProvideDevSettingsStateFactory implements Provider {
    private final DevSettingsModule module;

    @Override
    public DevSettingsState get() {
        return provideDevSettingsState(module);
    }

    public DevSettingsModule_ProvideDevSettingsStateFactory(DevSettingsModule module) {
        this.module = module;
    }

    public static DevSettingsModule_ProvideDevSettingsStateFactory create(DevSettingsModule module) {
        return new DevSettingsModule_ProvideDevSettingsStateFactory(module);
    }

    /**
     * get() and direct callers both use this method. Dagger's checkNotNullFromProvides throws a
     * NullPointerException when the module returns null, so callers never receive null.
     */
    public static DevSettingsState provideDevSettingsState(DevSettingsModule module) {
        DevSettingsState state = module.provideDevSettingsState();
        Preconditions.checkNotNullFromProvides(state);
        return state;
    }
}
