/*
 * Function reference that returns the fragment two levels above its receiver when invoked. Each
 * requireParentFragment throws IllegalStateException if that level is missing, so it may run only
 * once the receiver is nested that deep.
 */
package com.syvilia.athenapatient.features.quarino;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;


public final class GrandparentFragmentProvider extends FunctionReferenceImpl implements Function0 {
    public GrandparentFragmentProvider(Object obj) {
        super(0, obj, Fragment.class, "requireGrandparentFragment", "requireGrandparentFragment(Landroidx/fragment/app/Fragment;)Landroidx/fragment/app/Fragment;", 1);
    }

    @Override // function.Function0
    public final Object invoke() {
        return ((Fragment) this.receiver).requireParentFragment().requireParentFragment();
    }
}
