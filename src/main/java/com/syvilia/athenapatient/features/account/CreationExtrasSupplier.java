/*
 * Supplies the CreationExtras that ViewModelLazy uses when building the view model. It resolves
 * the shared owner Lazy and uses that owner's default extras when the owner is a
 * HasDefaultViewModelProviderFactory.
 */
package com.syvilia.athenapatient.features.account;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
  public final Lazy lazy;

  public CreationExtrasSupplier(Lazy lazy) {
    super(0);
    this.lazy = lazy;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
    HasDefaultViewModelProviderFactory extrasOwner = null;
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      extrasOwner = (HasDefaultViewModelProviderFactory) owner;
    }

    CreationExtras defaultCreationExtras = null;
    if (extrasOwner != null) {
      defaultCreationExtras = extrasOwner.getDefaultViewModelCreationExtras();
    }

    CreationExtras extras;
    // Empty is used when the owner lacks default extras support and also when it returns null, so
    // the result is never null.
    if (defaultCreationExtras == null) {
      extras = CreationExtras.Empty.INSTANCE;
    } else {
      extras = defaultCreationExtras;
    }

    return extras;
  }
}
