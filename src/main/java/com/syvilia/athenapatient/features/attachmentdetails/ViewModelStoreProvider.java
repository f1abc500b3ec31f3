package com.syvilia.athenapatient.features.attachmentdetails;

import jvm.Lambda;

import viewmodels.BindingAdapters;

import functions.Function0;

import lazy.Lazy;

/**
 * Hands ViewModelLazy the owner's store. It shares ownerLazy with CreationExtrasProvider so both
 * use the same owner.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return BindingAdapters.ownerOf(this.ownerLazy).getViewModelStore();
    }
}
