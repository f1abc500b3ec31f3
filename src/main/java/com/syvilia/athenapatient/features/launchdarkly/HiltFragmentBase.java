/*
 * Hooks the LaunchDarkly screen into Hilt. On attach it wraps the host context once in a Hilt
 * fragment context, then injects the fragment through the generated component. getContext and the
 * layout inflater hand out this wrapper, so lookups made through them see the fragment's
 * component. Both onAttach overloads call initializeComponentContext before inject, so the wrapper
 * exists before injection runs.
 */
package com.syvilia.athenapatient.features.launchdarkly;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.launchdarkly.di.LaunchDarklyFragmentInjector;

import com.syvilia.athenapatient.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call here, and the framework may run both for one attach, so the
        // flag limits injection to the first call.
        if (!this.injected) {
            this.injected = true;
            LaunchDarklyFragmentInjector launchDarklyFragmentInjector = (LaunchDarklyFragmentInjector) generatedComponent();
            launchDarklyFragmentInjector.inject((LaunchDarklyFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only to the activity the stored wrapper was built on; a
        // different activity fails the check.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so this returns null unless the fix is disabled,
        // in which case it falls through to the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
