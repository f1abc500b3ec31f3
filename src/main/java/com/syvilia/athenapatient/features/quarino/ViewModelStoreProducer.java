/*
 * Supplies the ViewModelStore that holds the view model, read from the owner in the shared lazy.
 * The view model therefore lives as long as that owner's store.
 */
package com.syvilia.athenapatient.features.quarino;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;


public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProducer(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // function.Function0
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
