/*
 * Function0 that returns the fragment it was built with; AccountFragment passes itself so the view
 * model owner chain can resolve to that fragment lazily.
 */
package com.syvilia.athenapatient.features.account;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
  public final Fragment fragment;

  public FragmentSupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return fragment;
  }
}
