/*
 * Chooses the ViewModelProvider.Factory for a lazily created view model. It asks the resolved
 * owner for its default factory when the owner implements HasDefaultViewModelProviderFactory. When
 * that is unavailable or null, it falls back to the fragment's own default factory. ViewModelLazy
 * calls it only when the view model is first requested.
 */
package com.syvilia.athenapatient.features.testresults;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class FactoryProvider extends Lambda implements Function0 {
    /**
     * Fallback source of the factory; in the test results screen it is the same fragment the owner
     * resolves to, so both branches read one object.
     */
    public final Fragment fragment;
    public final Lazy lazy;

    public FactoryProvider(Fragment fragment, Lazy ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.lazy = ownerProducer;
    }

    @Override
    public final Object /* Factory */ invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazy.getValue());
        // オーナーから取得、なければFragmentからViewModelFactoryを取得
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        // Reached when the owner is not a factory owner or returns null.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        return factory;
    }
}
