/*
 * Supplies the creation extras for a view model. It reads the shared lazy owner and takes its
 * default extras when the owner offers a default factory. Otherwise it uses the empty extras. The
 * fragment's view model lazy holds one instance and calls it when it first builds the presenter.
 */
package com.syvilia.athenapatient.features.yearlyappointments;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Lazy $receiver) {
        super(0);
        $owner$delegate = $receiver;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy can be its first access, which builds the owner; the store provider
        // holds the same lazy, so both get one owner.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) $owner$delegate.getValue());
        boolean hasFactory = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }

        // A null from the owner becomes the empty extras, so the caller never receives null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
