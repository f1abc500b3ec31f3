/*
 * Supplies a fragment's argument bundle on demand as a no-argument Kotlin function, for use by
 * lazy navigation-argument readers.
 */
package com.syvilia.athenapatient.features.attachmentdetails;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Reads the arguments when called, not when built, so a bundle set later is still seen; a
     * fragment without arguments fails fast with an IllegalStateException naming it.
     */
    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw (new IllegalStateException("Fragment " + this.fragment + " has null arguments"));
        } else {
            return arguments;
        }
    }
}
