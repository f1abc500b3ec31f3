/*
 * Casts the fragment supplier's result to a ViewModelStoreOwner. AccountFragment wraps this in a
 * Lazy, so the cast runs once on first use and the store and extras suppliers share the result.
 */
package com.syvilia.athenapatient.features.account;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
  public final Function0 fragmentSupplier;

  public ViewModelStoreOwnerSupplier(FragmentSupplier fragmentSupplier) {
    super(0);
    this.fragmentSupplier = fragmentSupplier;
  }

  @Override
  public final Object invoke() {
    return (ViewModelStoreOwner) fragmentSupplier.invoke();
  }
}
