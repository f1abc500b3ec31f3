/*
 * Exposes FeatureManagementModule.provideLDUser as a Provider of LDUser.
 */
package com.syvilia.athenapatient.dagger;

import com.launchdarkly.sdk.LDUser;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FeatureManagementModule_ProvideLDUserFactory implements Provider<LDUser> {
    private final FeatureManagementModule module;

    @Override
    public LDUser get() {
        // This factory keeps nothing between calls, so two get() calls produce two users with
        // different random UUID keys. A single shared user relies on the @Singleton scope declared
        // on the module method.
        return provideLDUser(this.module);
    }

    public FeatureManagementModule_ProvideLDUserFactory(FeatureManagementModule featureManagementModule) {
        this.module = featureManagementModule;
    }

    public static FeatureManagementModule_ProvideLDUserFactory create(FeatureManagementModule featureManagementModule) {
        return new FeatureManagementModule_ProvideLDUserFactory(featureManagementModule);
    }

    /**
     * Static form that needs no factory instance. The user goes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static LDUser provideLDUser(FeatureManagementModule featureManagementModule) {
        LDUser provideLDUser = featureManagementModule.provideLDUser();
        Preconditions.checkNotNullFromProvides(provideLDUser);
        return provideLDUser;
    }
}
