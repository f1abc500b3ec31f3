/*
 * Hands the wrapped fragment's argument bundle to the navigation args lazy, and fails at once when
 * the fragment has no arguments.
 */
package com.syvilia.athenapatient.features.yearlyappointments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public FragmentArgumentsProvider(Fragment $receiver) {
        super(0);
        $this_navArgs = $receiver;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = $this_navArgs.getArguments();
        // Without a bundle there is nothing to parse, so the message names the fragment through
        // its toString to show which one lacked arguments.
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append($this_navArgs).append(" has null arguments").toString());
        } else {
            return arguments;
        }
    }
}
