/*
 * Supplies SelectionFlow from FeatureModule.provideCompositionOptions, keeping that method's name
 * although the returned type differs. get() forwards to the static method, which null-checks the
 * module's result.
 */
package com.syvilia.athenapatient.dagger;

import app.selection.SelectionFlow;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FeatureModule_ProvideCompositionOptionsFactory implements Provider<SelectionFlow> {
    private final FeatureModule module;

    @Override
    public SelectionFlow get() {
        // Unscoped on its own: every call reaches the module, which builds a new SelectionFlow
        // each time.
        return provideCompositionOptions(this.module);
    }

    public FeatureModule_ProvideCompositionOptionsFactory(FeatureModule featureModule) {
        this.module = featureModule;
    }

    public static FeatureModule_ProvideCompositionOptionsFactory create(FeatureModule featureModule) {
        return new FeatureModule_ProvideCompositionOptionsFactory(featureModule);
    }

    public static SelectionFlow provideCompositionOptions(FeatureModule featureModule) {
        SelectionFlow provideCompositionOptions = featureModule.provideCompositionOptions();
        Preconditions.checkNotNullFromProvides(provideCompositionOptions);
        return provideCompositionOptions;
    }
}
