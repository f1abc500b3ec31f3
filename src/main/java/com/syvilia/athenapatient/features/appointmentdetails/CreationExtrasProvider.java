/*
 * Supplies the CreationExtras for the fragment's ViewModelLazy. It resolves the shared owner and
 * returns that owner's default creation extras when the owner implements
 * HasDefaultViewModelProviderFactory. It falls back to CreationExtras.Empty when the owner lacks
 * that interface or returns null extras.
 */
package com.syvilia.athenapatient.features.appointmentdetails;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reads the same lazy owner that ViewModelStoreProvider uses, so extras and store come
        // from one object.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        CreationExtras defaultViewModelCreationExtras = null;
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        if (factoryOwner != null) {
            defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
