/*
 * Builds an LDConfig by feeding a mobile key String into FeatureManagementModule.provideLDConfig.
 * get() fetches the key from its provider first, then delegates to the static method. The config
 * therefore uses whatever key that provider yields at call time.
 */
package com.syvilia.athenapatient.dagger;

import com.launchdarkly.sdk.android.LDConfig;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FeatureManagementModule_ProvideLDConfigFactory implements Provider<LDConfig> {
    /**
     * Any Provider<String> fits here; FeatureManagementModule_ProvideLDMobileKeyFactory is one
     * such provider, deriving the key from the Domain.
     */
    private final Provider<String> mobileKeyProvider;
    private final FeatureManagementModule module;

    @Override
    public LDConfig get() {
        // The key is read before the module call, so a provider that throws stops config creation.
        return provideLDConfig(this.module, this.mobileKeyProvider.get());
    }

    public FeatureManagementModule_ProvideLDConfigFactory(FeatureManagementModule featureManagementModule, Provider<String> provider) {
        this.module = featureManagementModule;
        this.mobileKeyProvider = provider;
    }

    public static FeatureManagementModule_ProvideLDConfigFactory create(FeatureManagementModule featureManagementModule, Provider<String> provider) {
        return new FeatureManagementModule_ProvideLDConfigFactory(featureManagementModule, provider);
    }

    /**
     * The String is passed through as the mobile key. The config is returned after going through
     * Preconditions.checkNotNullFromProvides.
     */
    public static LDConfig provideLDConfig(FeatureManagementModule featureManagementModule, String str) {
        LDConfig provideLDConfig = featureManagementModule.provideLDConfig(str);
        Preconditions.checkNotNullFromProvides(provideLDConfig);
        return provideLDConfig;
    }
}
