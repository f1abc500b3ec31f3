/*
 * Turns the fragment from a FragmentProvider into a ViewModelStoreOwner for the owner lazy.
 */
package com.syvilia.athenapatient.features.attachmentdetails;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 fragmentProvider;

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * The cast holds for any androidx Fragment, which implements ViewModelStoreOwner.
     */
    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) (fragmentProvider.invoke());
    }
}
