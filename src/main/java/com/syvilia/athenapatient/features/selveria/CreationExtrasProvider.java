/*
 * Supplies the CreationExtras for creating the view model. It reads the shared lazy owner, and if
 * that owner offers a default factory it returns that owner's default extras.
 */
package com.syvilia.athenapatient.features.selveria;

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
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazy.getValue());
        HasDefaultViewModelProviderFactory owner2 = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        CreationExtras creationExtras = owner2 != null ? owner2.getDefaultViewModelCreationExtras() : null;

        // Falls back to CreationExtras.Empty, so the caller never gets null. This happens when the
        // owner has no default factory or returns no extras.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
