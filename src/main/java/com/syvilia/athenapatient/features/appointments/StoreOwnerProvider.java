/*
 * Adapts FragmentProvider's result to ViewModelStoreOwner for the lazy owner delegate; the cast
 * holds because an androidx Fragment implements ViewModelStoreOwner.
 */
package com.syvilia.athenapatient.features.appointments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public StoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
