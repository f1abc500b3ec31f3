/*
 * Supplies the fragment's arguments bundle to NavArgsLazy so AppointmentsFragmentArgs can be read
 * from it.
 */
package com.syvilia.athenapatient.features.appointments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // A fragment created without arguments fails here with an IllegalStateException that names
        // the fragment.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
