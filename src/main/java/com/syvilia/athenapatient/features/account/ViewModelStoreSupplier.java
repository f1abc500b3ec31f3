/*
 * Supplies the ViewModelStore that ViewModelLazy keeps the view model in. On each call it reads
 * the store from the owner held by the shared Lazy, so the model lives in that owner's store.
 */
package com.syvilia.athenapatient.features.account;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
  public final Lazy lazy;

  public ViewModelStoreSupplier(Lazy lazy) {
    super(0);
    this.lazy = lazy;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();

    return owner.getViewModelStore();
  }
}
