/*
 * Returns the wrapped fragment itself, so the fragment acts as its own view model store owner and
 * the presenter is scoped to it.
 */
package com.syvilia.athenapatient.features.yearlyappointments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public OwnerFragmentProvider(Fragment $receiver) {
        super(0);
        $this_viewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels;
    }
}
