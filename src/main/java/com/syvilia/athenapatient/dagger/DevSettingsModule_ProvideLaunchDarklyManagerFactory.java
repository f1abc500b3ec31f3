/*
 * Wraps DevSettingsModule's FlagStore binding in a Provider. Each get() first pulls an LDClient
 * from the injected provider, then passes it to the module through the static
 * provideLaunchDarklyManager, which rejects a null FlagStore before returning it.
 */
package com.syvilia.athenapatient.dagger;

import com.launchdarkly.sdk.android.LDClient;

import javax.inject.Provider;

import flags.FlagStore;

import dagger.internal.Preconditions;

public final class DevSettingsModule_ProvideLaunchDarklyManagerFactory implements Provider {
    private final DevSettingsModule module;

    /**
     * Resolved lazily: no LDClient is requested until get() runs, and each get() asks this
     * provider again.
     */
    private final Provider<LDClient> ldClientProvider;

    @Override
    public FlagStore get() {
        return provideLaunchDarklyManager(module, ldClientProvider.get());
    }

    public DevSettingsModule_ProvideLaunchDarklyManagerFactory(DevSettingsModule module,
            Provider<LDClient> ldClientProvider) {
        this.module = module;
        this.ldClientProvider = ldClientProvider;
    }

    public static DevSettingsModule_ProvideLaunchDarklyManagerFactory create(DevSettingsModule module,
            Provider<LDClient> ldClientProvider) {
        return new DevSettingsModule_ProvideLaunchDarklyManagerFactory(module, ldClientProvider);
    }

    public static FlagStore provideLaunchDarklyManager(DevSettingsModule module, LDClient ldClient) {
        FlagStore manager = module.provideLaunchDarklyManager(ldClient);
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
