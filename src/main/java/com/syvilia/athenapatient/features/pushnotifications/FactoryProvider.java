/*
 * Chooses the factory that builds the fragment's view model. It uses the store owner's default
 * factory when the owner offers one, and otherwise the fragment's own default factory.
 */
package com.syvilia.athenapatient.features.pushnotifications;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FactoryProvider extends Lambda implements Function0 {
	private final Fragment fragment;
	private final Lazy lazy;

	FactoryProvider(Fragment fragment, Lazy lazy) {
		super(0);

		this.fragment = fragment;
		this.lazy = lazy;
	}

	@Override
	public Object invoke() {
		ViewModelProvider.Factory result;

		ViewModelStoreOwner viewModelStoreOwner = ((ViewModelStoreOwner) lazy.getValue());
		HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
		if (hasDefaultViewModelProviderFactory != null) {
			result = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
			if (result != null) {
				return result;
			}
		}

		// Reached when the owner lacks the interface or its default factory is null.
		result = fragment.getDefaultViewModelProviderFactory();
		return result;
	}
}
