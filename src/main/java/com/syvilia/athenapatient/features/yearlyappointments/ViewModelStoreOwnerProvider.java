/*
 * Calls the owner producer and casts its result to a view model store owner. Wrapped in a lazy, it
 * resolves the owner once for both the store provider and the extras provider.
 */
package com.syvilia.athenapatient.features.yearlyappointments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelStoreOwnerProvider(OwnerFragmentProvider $receiver) {
        super(0);
        $ownerProducer = $receiver;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) $ownerProducer.invoke();
    }
}
