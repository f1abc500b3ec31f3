/*
 * Supplies the fragment's argument Bundle to NavArgsLazy, which reads the screen's navigation
 * arguments from it.
 */
package com.syvilia.athenapatient.features.unauthorized;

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
        Bundle arguments = this.fragment.getArguments();
        // Arguments are read lazily, so missing arguments show up on first access to navArgs as an
        // IllegalStateException naming the fragment, not as null.
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(this.fragment).append(" has null arguments").toString());
        } else {
            return arguments;
        }
    }
}
