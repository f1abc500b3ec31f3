/*
 * Adapts FeatureManagementModule.provideLDClient to a Provider of LDClient. get() and the static
 * method take the same path, so any exception from the module, including one raised before the
 * client is initialised, surfaces from get() unchanged.
 */
package com.syvilia.athenapatient.dagger;

import com.launchdarkly.sdk.android.LDClient;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FeatureManagementModule_ProvideLDClientFactory implements Provider<LDClient> {
    private final FeatureManagementModule module;

    @Override
    public LDClient get() {
        // No caching here; each call re-enters the module, whose method returns LDClient.get()
        // rather than building a new client.
        return provideLDClient(this.module);
    }

    public FeatureManagementModule_ProvideLDClientFactory(FeatureManagementModule featureManagementModule) {
        this.module = featureManagementModule;
    }

    public static FeatureManagementModule_ProvideLDClientFactory create(FeatureManagementModule featureManagementModule) {
        return new FeatureManagementModule_ProvideLDClientFactory(featureManagementModule);
    }

    /**
     * Static form that needs no factory instance. The client goes through Preconditions.checkNotNullFromProvides and is returned
     * unchanged.
     */
    public static LDClient provideLDClient(FeatureManagementModule featureManagementModule) {
        LDClient provideLDClient = featureManagementModule.provideLDClient();
        Preconditions.checkNotNullFromProvides(provideLDClient);
        return provideLDClient;
    }
}
