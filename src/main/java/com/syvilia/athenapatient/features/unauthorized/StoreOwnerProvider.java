/*
 * Turns a FragmentProvider into a function that yields a ViewModelStoreOwner by calling the
 * provider and casting its result; UnauthorizedFragment wraps it in a lazy, so this runs once.
 */
package com.syvilia.athenapatient.features.unauthorized;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public StoreOwnerProvider(FragmentProvider properties) {
        super(0);
        this.provider = properties;
    }

    @Override
    public final Object /* ViewModelStoreOwner */ invoke() {
        Function0 producer = this.provider;
        return (ViewModelStoreOwner) producer.invoke();
    }
}
