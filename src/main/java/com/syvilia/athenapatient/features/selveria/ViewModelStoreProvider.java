/*
 * Reads the shared lazy owner, resolving it on first use, and returns that owner's ViewModelStore.
 * This is the store in which ViewModelLazy keeps the view model it creates.
 */
package com.syvilia.athenapatient.features.selveria;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;


public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazy.getValue());
        return owner.getViewModelStore();
    }
}
