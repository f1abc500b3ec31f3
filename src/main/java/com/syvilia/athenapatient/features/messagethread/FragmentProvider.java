/*
 * Returns the fragment it was built with and starts the chain that finds the view model store
 * owner. It holds a strong reference to that fragment.
 */
package com.syvilia.athenapatient.features.messagethread;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment this$0;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        return this.this$0;
    }
}
