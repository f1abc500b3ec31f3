/*
 * Adapts the grandparent provider into the owner producer behind the owner lazy. Invoking it runs
 * the provider and casts the result, so a failed fragment lookup surfaces when the lazy is first
 * read.
 */
package com.syvilia.athenapatient.features.quarino;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerProducer extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelStoreOwnerProducer(GrandparentFragmentProvider grandparentFragmentProvider) {
        super(0);
        this.$ownerProducer = grandparentFragmentProvider;
    }

    @Override // function.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
