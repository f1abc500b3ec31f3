package com.syvilia.athenapatient.features.yearlyappointments;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import xd.h_2;

/**
 * Each time it is invoked, returns the ViewModelStore of the owner held by the delegate passed in.
 * ViewModelLazy uses this as its store.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final h_2 $owner$delegate;

    public ViewModelStoreProvider(h_2 $receiver) {
        super(0);
        $owner$delegate = $receiver;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = q5.a_2.c($owner$delegate);
        ViewModelStore store = owner.getViewModelStore();
        return store;
    }
}
