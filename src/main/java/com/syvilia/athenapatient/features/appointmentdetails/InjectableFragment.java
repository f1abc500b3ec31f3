/*
 * Handles dependency injection for the details fragment during attach. Either onAttach overload
 * creates a component context wrapper at most once and then calls inject, which runs the component
 * call only once per instance. getContext and onGetLayoutInflater hand out that wrapper, so views
 * inflated by the fragment see the component context. inject casts this to
 * AppointmentDetailsFragment, so it only works for that subclass.
 */
package com.syvilia.athenapatient.features.appointmentdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.appointmentdetails.AppointmentDetailsCallback;
import com.syvilia.athenapatient.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean isHiltContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper survives from an earlier attach, it must belong to the same activity;
        // otherwise checkState throws, because the wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Builds the wrapper only on the first attach and records FragmentGetContextFix's disabled
     * flag from the same context.
     */
    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null while the base context is null and the flag is false; otherwise it makes sure
     * the wrapper exists and returns it instead of the raw context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final void inject() {
        // The flag is set before the component call, so repeated onAttach calls do not inject
        // twice.
        if (!this.injected) {
            this.injected = true;
            ((AppointmentDetailsCallback) generatedComponent()).onDetailsReady((AppointmentDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the base inflater around a component context wrapper, so views created with it
        // resolve dependencies through this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
