/*
 * Gives the yearly appointments fragment its Hilt setup. On attach it wraps the host context in a
 * component context wrapper and then injects dependencies once. getContext builds the wrapper
 * lazily and then reuses it. onGetLayoutInflater clones the inflater onto a new wrapper, so views
 * inflated by the fragment get that wrapper as their context. Both onAttach overloads keep the
 * same order, first the wrapper and then injection.
 */
package com.syvilia.athenapatient.features.yearlyappointments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.syvilia.athenapatient.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;


import ui.yearlyappointments.YearlyAppointmentsFragmentInjector;

public abstract class HiltFragmentBase extends BaseFragment {
    /**
     * Built on the first attach or getContext call and kept after that.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Taken from the Hilt flag when the wrapper is built; getContext uses it to decide whether to
     * return the wrapper after the base context is gone.
     */
    public boolean hasComponentContext;
    /**
     * Guards inject, so repeated attaches inject only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // A wrapper made for one activity must not be reused with another, so a fragment
        // reattached to a different activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep the existing one.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached and the flag is false, this returns null like a plain fragment; otherwise
        // it returns the cached wrapper and builds it if needed.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so a nested call during injection does nothing.
        if (!this.injected) {
            this.injected = true;
            // Both casts tie this base to YearlyAppointmentsFragment; any other subclass would
            // fail here with a ClassCastException.
            YearlyAppointmentsFragmentInjector gen = (YearlyAppointmentsFragmentInjector) this.generatedComponent();
            YearlyAppointmentsFragment frag = (YearlyAppointmentsFragment) this;
            gen.inject(frag);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this);
        // Cloning keeps the base inflater's settings and swaps in the wrapper as the context for
        // inflated views.
        LayoutInflater inflater = localInflater.cloneInContext(wrapper);
        return inflater;
    }
}
