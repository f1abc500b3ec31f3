/*
 * Supplies a fragment's argument bundle when asked, for a navigation-args lazy to read the first
 * time the arguments are needed. A fragment with no arguments fails at once with an
 * IllegalStateException instead of returning null.
 */
package com.syvilia.athenapatient.features.messagethread;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // The message includes the fragment's toString, so the failing screen can be identified.
        StringBuilder builder = new StringBuilder("Fragment ");
        builder.append(this.$this_navArgs);
        builder.append(" has null arguments");
        throw new IllegalStateException(builder.toString());
    }
}
