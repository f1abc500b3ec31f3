package com.syvilia.athenapatient.features.quarino;

import functions.Function0;

import jvm.Lambda;

import stdlib.Lazy;

import util.BindingAdapters;

/**
 * Resolves the lazily held owner and returns the ViewModelStore where the view model instance is
 * kept.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return BindingAdapters.storeOwnerOf(this.lazy).getViewModelStore();
    }
}
