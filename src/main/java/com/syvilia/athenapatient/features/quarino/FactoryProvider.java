/*
 * Supplies the view model factory. It resolves the lazy store owner and takes that owner's default
 * factory when the owner offers one; otherwise it falls back to the given fragment's default
 * factory. QuariNoFragment passes itself as both the owner and the fragment, so both routes yield
 * that fragment's factory.
 */
package com.syvilia.athenapatient.features.quarino;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;


public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    public FactoryProvider(Fragment method, Lazy modelLazy) {
        super(0);
        this.fragment = method;
        this.lazy = modelLazy;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.lazy.getValue());
        final HasDefaultViewModelProviderFactory owner = storeOwner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        ViewModelProvider.Factory factory = owner != null ? owner.getDefaultViewModelProviderFactory() : null;
        // The fallback covers an owner that does not implement HasDefaultViewModelProviderFactory,
        // or one that returns a null factory.
        return factory != null ? factory : this.fragment.getDefaultViewModelProviderFactory();
    }
}
