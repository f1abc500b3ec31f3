package com.syvilia.athenapatient.features.launchdarkly;

import androidx.lifecycle.ViewModelStore;

import fragments.BindingAdapters;

import functions.Function0;

import runtime.Lambda;

import core.Lazy;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy ownerLazy;


    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        // The owner comes from the shared lazy, so the view model lives in the fragment's store
        // and lasts as long as it does.
        return BindingAdapters.getOwner(this.ownerLazy).getViewModelStore();
    }
}
