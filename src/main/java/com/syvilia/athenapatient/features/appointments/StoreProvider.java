/*
 * Gives ViewModelLazy the ViewModelStore of the shared owner delegate, so AppointmentsViewModel is
 * kept in the fragment's store and survives configuration changes with it.
 */
package com.syvilia.athenapatient.features.appointments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class StoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public StoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner vm = ((ViewModelStoreOwner) this.owner.getValue());
        return vm.getViewModelStore();
    }
}
