/*
 * Sets up Hilt injection for the push notifications fragment by wrapping its context in a
 * component context wrapper and injecting its fields. Both onAttach overloads build the wrapper
 * first and then call inject. getContext and onGetLayoutInflater hand out the wrapped context
 * instead of the raw host context.
 */
package com.syvilia.athenapatient.features.pushnotifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.syvilia.athenapatient.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import notifications.PushNotificationsComponent;

public abstract class PushNotificationsBaseFragment extends BaseFragment {
	public ViewComponentManager.FragmentContextWrapper componentContext;
	public boolean contextAvailable;
	/**
	 * Both onAttach overloads call inject, so this flag keeps injection to one pass per instance.
	 */
	public boolean injected = false;

	// region Fragment

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Fails once a wrapper exists for another activity, because the cached componentContext is
		// never rebuilt.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		initializeComponentContext();
		inject();
	}

	// endregion

	// region BaseFragment

	@Override
	public void inject() {
		if (!injected) {
			injected = true;
			((PushNotificationsComponent) generatedComponent()).injectPushNotificationsFragment((PushNotificationsFragment) this);
		}
	}

	// endregion

	private void initializeComponentContext() {
		// Created only once; later calls keep the first wrapper.
		if (componentContext == null) {
			Context context = super.getContext();
			componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
			contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// Returns null only when there is no base context and the recorded flag is false.
		// Otherwise it returns the wrapper, building it on first use.
		if (super.getContext() == null && !contextAvailable) {
			return null;
		} else {
			initializeComponentContext();
			return componentContext;
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

		ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
		return inflater.cloneInContext(wrapper);
	}
}
