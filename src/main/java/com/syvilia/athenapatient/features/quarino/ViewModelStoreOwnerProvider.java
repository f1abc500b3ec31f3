/*
 * Calls the given provider and casts its result to ViewModelStoreOwner, so the fragment from
 * ParentFragmentProvider becomes the owner. QuariNoFragment wraps this in a lazy, so the call runs
 * once.
 */
package com.syvilia.athenapatient.features.quarino;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(ParentFragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.provider.invoke();
    }
}
