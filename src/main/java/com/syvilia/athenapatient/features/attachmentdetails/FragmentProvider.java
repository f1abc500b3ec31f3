/*
 * Returns the fragment it was built with, letting lazy view-model helpers reach that fragment
 * through a no-argument function.
 */
package com.syvilia.athenapatient.features.attachmentdetails;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
