/*
 * Creates a NotificationsManager through FeatureModule from three dependencies. get() resolves
 * Context, SharedPreferences and Domain from their providers and hands them to the static method.
 * That method calls the module and throws NullPointerException if it returns null. The module
 * constructs a new NotificationsManager on each call, so this factory alone does not produce a
 * shared instance.
 */
package com.syvilia.athenapatient.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvilia.network.model.Domain;

import notifications.NotificationsManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FeatureModule_ProvideNotificationsManagerFactory implements Provider<NotificationsManager> {
    private final Provider<Context> contextProvider;
    private final Provider<Domain> domainProvider;
    private final FeatureModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    @Override
    public NotificationsManager get() {
        // Providers are queried in argument order: context, then preferences, then domain. A
        // provider that throws prevents the later ones from being called.
        return provideNotificationsManager(this.module, this.contextProvider.get(), this.sharedPreferencesProvider.get(), this.domainProvider.get());
    }

    /**
     * The parameter order here (context, preferences, domain) matches get() and create(); swapping
     * two providers of different types would not compile.
     */
    public FeatureModule_ProvideNotificationsManagerFactory(FeatureModule featureModule, Provider<Context> provider, Provider<SharedPreferences> provider2, Provider<Domain> provider3) {
        this.module = featureModule;
        this.contextProvider = provider;
        this.sharedPreferencesProvider = provider2;
        this.domainProvider = provider3;
    }

    public static FeatureModule_ProvideNotificationsManagerFactory create(FeatureModule featureModule, Provider<Context> provider, Provider<SharedPreferences> provider2, Provider<Domain> provider3) {
        return new FeatureModule_ProvideNotificationsManagerFactory(featureModule, provider, provider2, provider3);
    }

    public static NotificationsManager provideNotificationsManager(FeatureModule featureModule, Context context, SharedPreferences sharedPreferences, Domain domain) {
        NotificationsManager provideNotificationsManager = featureModule.provideNotificationsManager(context, sharedPreferences, domain);
        Preconditions.checkNotNullFromProvides(provideNotificationsManager);
        return provideNotificationsManager;
    }
}
