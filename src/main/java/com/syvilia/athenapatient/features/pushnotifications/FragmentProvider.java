/*
 * Zero-argument function that returns the fragment it was built with, which then acts as the store
 * owner for the view model lookup.
 */
package com.syvilia.athenapatient.features.pushnotifications;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FragmentProvider extends Lambda implements Function0 {
	private final Fragment fragment;

	FragmentProvider(Fragment fragment) {
		super(0);

		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		return fragment;
	}
}
