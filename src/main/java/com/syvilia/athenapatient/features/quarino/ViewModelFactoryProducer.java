/*
 * Supplies the ViewModelProvider.Factory for a view-model lookup. It takes the owner from the
 * shared lazy and returns that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and the factory is non-null.
 */
package com.syvilia.athenapatient.features.quarino;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;


public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public ViewModelFactoryProducer(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override // function.Function0
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        // Reached when the owner offers no default factory. The factory then comes from the
        // requesting fragment, while the view model is still stored in the owner's store.
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
