/*
 * Delegates to the wrapped FragmentProvider, so the lazy owner built from it resolves to the
 * fragment itself.
 */
package com.syvilia.athenapatient.features.weldevel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
	private final Function0 provider;

	ViewModelStoreOwnerProvider(FragmentProvider provider) {
		super(0);

		this.provider = provider;
	}

	@Override
	public Object invoke() {
		return provider.invoke();
	}
}
