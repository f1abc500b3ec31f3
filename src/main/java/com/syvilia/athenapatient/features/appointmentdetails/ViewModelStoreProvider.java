package com.syvilia.athenapatient.features.appointmentdetails;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.BindingAdapters;

/**
 * Resolves the owner through the shared lazy, so the store is read only when the view model is
 * first requested.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return BindingAdapters.ownerOf(ownerLazy).getViewModelStore();
    }
}
