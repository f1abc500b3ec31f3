/*
 * Returns the view model store of the shared lazy owner. ViewModelLazy calls it when it first
 * needs the view model, so the store is read from the fragment at that point rather than at
 * construction.
 */
package com.syvilia.athenapatient.features.appointmentdetails;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}
