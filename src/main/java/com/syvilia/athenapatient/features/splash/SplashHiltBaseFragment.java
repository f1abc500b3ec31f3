/*
 * Base of SplashFragment that does its Hilt wiring. On attach, it wraps the host context in a
 * component context wrapper and then injects once through the generated component as
 * SplashFragmentBinder. getContext returns that wrapper, and the layout inflater is cloned onto a
 * wrapper too. Views inflated by the fragment therefore see the Hilt context.
 */
package com.syvilia.athenapatient.features.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.splash.SplashFragmentBinder;

import com.syvilia.athenapatient.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The Hilt wiring of SplashFragment, as for the other screens: inject() casts this to
 * SplashFragment.
 */
public abstract class SplashHiltBaseFragment extends BaseFragment {
    /**
     * Null until the first attach, then kept for the life of this instance.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read once, when the wrapper is first built; when false, getContext returns null once the
     * fragment has no host context.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a re-attach to a different activity, because the wrapper built at first attach
        // still points at the old one.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
        // call.
        if (!this.injected) {
            this.injected = true;
            ((SplashFragmentBinder) generatedComponent()).attachTo((SplashFragment) this);
        }
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep the same one.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled and the fragment detached, this returns null instead of the kept
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone reach the fragment's component via the wrapped
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
