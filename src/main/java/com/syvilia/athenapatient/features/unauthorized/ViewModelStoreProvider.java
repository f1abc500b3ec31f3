/*
 * Supplies the ViewModelStore for the unauthorized presenter, read from the shared owner Lazy;
 * because the owner is the fragment, the presenter lives in that fragment's store.
 */
package com.syvilia.athenapatient.features.unauthorized;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy ownerProducer) {
        super(0);
        this.lazy = ownerProducer;
    }

    @Override
    public final Object /* ViewModelStore */ invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
