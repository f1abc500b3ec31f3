/*
 * Chooses the LaunchDarkly mobile key for a Domain via FeatureManagementModule. get() takes the
 * current Domain from its provider and passes it to the static method. That method returns the
 * module's choice after a null check.
 */
package com.syvilia.athenapatient.dagger;

import com.syvilia.network.model.Domain;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FeatureManagementModule_ProvideLDMobileKeyFactory implements Provider<String> {
    private final Provider<Domain> domainProvider;
    private final FeatureManagementModule module;

    @Override
    public String get() {
        // The Domain is resolved on each call, so a provider whose Domain changes changes the key
        // returned: id 10 yields the first key and any other id the second.
        return provideLDMobileKey(this.module, this.domainProvider.get());
    }

    public FeatureManagementModule_ProvideLDMobileKeyFactory(FeatureManagementModule featureManagementModule, Provider<Domain> provider) {
        this.module = featureManagementModule;
        // Stored without being called; a Domain is requested only inside get().
        this.domainProvider = provider;
    }

    public static FeatureManagementModule_ProvideLDMobileKeyFactory create(FeatureManagementModule featureManagementModule, Provider<Domain> provider) {
        return new FeatureManagementModule_ProvideLDMobileKeyFactory(featureManagementModule, provider);
    }

    /**
     * Static form that needs no factory instance. The chosen key goes through Preconditions.checkNotNullFromProvides and is
     * returned unchanged.
     */
    public static String provideLDMobileKey(FeatureManagementModule featureManagementModule, Domain domain) {
        String provideLDMobileKey = featureManagementModule.provideLDMobileKey(domain);
        Preconditions.checkNotNullFromProvides(provideLDMobileKey);
        return provideLDMobileKey;
    }
}
