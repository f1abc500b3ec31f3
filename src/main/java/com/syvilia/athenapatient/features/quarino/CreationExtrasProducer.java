/*
 * Supplies the creation extras for a view-model lookup. It reads the owner from the shared lazy.
 * When that owner implements HasDefaultViewModelProviderFactory, it returns the owner's default
 * extras. In every other case, including null extras, it returns CreationExtras.Empty, so the
 * caller never receives null.
 */
package com.syvilia.athenapatient.features.quarino;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;


import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    /**
     * The same owner lazy is handed to the store and factory producers, so all three resolve one
     * owner.
     */
    public final Lazy $owner$delegate;

    public CreationExtrasProducer(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // function.Function0
    public final Object invoke() {
        CreationExtras creationExtras;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
