/*
 * Casts what the wrapped provider returns to ViewModelStoreOwner; the fragment constructor wraps
 * this in a lazy so the owner is looked up once. A ClassCastException is thrown if the wrapped
 * provider returns anything other than an owner.
 */
package com.syvilia.athenapatient.features.appointmentdetails;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
