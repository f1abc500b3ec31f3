package com.syvilia.athenapatient.features.quarino;

import functional.Lambda;
import function.Function0;

import core.Lazy;

import adapters.BindingAdapters;

/**
 * Supplies the grandparent's ViewModelStore, so the view model is kept for as long as that
 * fragment keeps it, not this one.
 */
public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProducer(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // function.Function0
    public final Object invoke() {
        return BindingAdapters.viewModelOwner(this.$owner$delegate).getViewModelStore();
    }
}
