/*
 * Supplies the creation extras for a lazily created view model. It resolves the shared lazy store
 * owner and uses that owner's default extras when the owner offers default factories, so the
 * result is never null. QuariNoFragment passes this same lazy to the store and factory providers.
 */
package com.syvilia.athenapatient.features.quarino;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;


import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.lazy.getValue());
        // An owner without default factories, or one that returns null extras, falls back to
        // CreationExtras.Empty below.
        final HasDefaultViewModelProviderFactory owner = storeOwner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        final CreationExtras extras = owner != null ? owner.getDefaultViewModelCreationExtras() : null;
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
