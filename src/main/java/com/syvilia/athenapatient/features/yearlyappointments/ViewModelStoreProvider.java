/*
 * Gives the view model lazy the store that holds the presenter. The store comes from the shared
 * lazy owner, so the presenter is kept in the store of the fragment that the owner resolves to.
 */
package com.syvilia.athenapatient.features.yearlyappointments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy $receiver) {
        super(0);
        $owner$delegate = $receiver;
    }

    @Override
    public final Object invoke() {
        // This may be the first read of the lazy, which creates the owner.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) $owner$delegate.getValue());
        ViewModelStore store = owner.getViewModelStore();
        return store;
    }
}
