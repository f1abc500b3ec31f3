/*
 * Supplies the creation extras that ViewModelLazy passes to its factory, reading them from the
 * lazily resolved store owner.
 */
package com.syvilia.athenapatient.features.pushnotifications;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreationExtrasProvider extends Lambda implements Function0 {
	private final Lazy lazy;

	CreationExtrasProvider(Lazy lazy) {
		super(0);

		this.lazy = lazy;
	}

	@Override
	public Object invoke() {
		ViewModelStoreOwner viewModelStoreOwner = ((ViewModelStoreOwner) lazy.getValue());
		HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;

		CreationExtras result = null;
		if (hasDefaultViewModelProviderFactory != null) {
			result = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
		}

		// Falls back to CreationExtras.Empty when the owner lacks
		// HasDefaultViewModelProviderFactory or returns null, so the caller never gets null.
		return result == null ? CreationExtras.Empty.INSTANCE : result;
	}
}
