/*
 * Gives ViewModelLazy the view model store of the owner held in the shared lazy, resolving that
 * owner on the first call.
 */
package com.syvilia.athenapatient.features.attachmentdetails;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
