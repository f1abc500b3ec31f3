/*
 * Yields the creation extras used when building a view model: the store owner's default extras
 * when it offers them, else CreationExtras.Empty.
 */
package com.syvilia.athenapatient.features.attachmentdetails;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    /**
     * Read through getValue on every call, while the lazy resolves the owner only once.
     */
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner;
        Object result;
        // The labelled block lets found extras break past the Empty fallback; an owner without
        // HasDefaultViewModelProviderFactory, or one returning null extras, falls through to
        // Empty.
        resolved: {
            owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                result = owner;
            } else {
                result = null;
            }

            if ((HasDefaultViewModelProviderFactory) result != null) {
                CreationExtras extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                if (extras != null) {
                    result = extras;
                    break resolved;
                }
            }

            result = CreationExtras.Empty.INSTANCE;
        }

        return (CreationExtras) result;
    }
}
