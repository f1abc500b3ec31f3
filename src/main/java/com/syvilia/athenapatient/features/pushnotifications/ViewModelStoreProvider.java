/*
 * Returns the ViewModelStore of the lazily resolved owner, where ViewModelLazy keeps and finds the
 * fragment's view model.
 */
package com.syvilia.athenapatient.features.pushnotifications;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewModelStoreProvider extends Lambda implements Function0 {
	private final Lazy lazy;

	ViewModelStoreProvider(Lazy lazy) {
		super(0);

		this.lazy = lazy;
	}

	@Override
	public Object invoke() {
		return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
	}
}
