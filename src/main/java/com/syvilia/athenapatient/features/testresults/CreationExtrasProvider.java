/*
 * Supplies the CreationExtras for a lazily created view model. It resolves the shared owner Lazy
 * and returns that owner's default creation extras when the owner implements
 * HasDefaultViewModelProviderFactory. Otherwise it returns the library's empty extras.
 * ViewModelLazy calls it together with the store and factory providers, and all three read the
 * same owner.
 */
package com.syvilia.athenapatient.features.testresults;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * The owner Lazy, also handed to the store and factory providers; each getValue call returns
     * the one resolved owner.
     */
    public final Lazy lazy;

    public CreationExtrasProvider(Lazy ownerProducer) {
        super(0);
        this.lazy = ownerProducer;
    }

    @Override
    public final Object /* CreationExtras */ invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazy.getValue());
        // オーナーからViewModelCreationExtrasを取得、なければ空のものを使う
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // A non-factory owner and a null result both reach this point, so invoke never returns
        // null.
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
