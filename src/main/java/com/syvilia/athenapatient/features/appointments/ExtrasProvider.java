/*
 * Supplies CreationExtras to ViewModelLazy from the shared lazy store owner; they reach the view
 * model factory when the view model is created.
 */
package com.syvilia.athenapatient.features.appointments;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ExtrasProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner vm = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory extrasOwner = vm instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) vm : null;

        CreationExtras defaultExtras = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : null;

        // An owner without a default factory, or one whose extras are null, yields
        // CreationExtras.Empty, so this never returns null.
        return defaultExtras != null ? defaultExtras : CreationExtras.Empty.INSTANCE;
    }
}
