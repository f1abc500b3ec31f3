/*
 * Sets up Hilt injection for the appointments screen. Whichever onAttach overload runs first
 * builds a component-aware context wrapper and then injects AppointmentsFragment's fields once.
 * getContext and onGetLayoutInflater hand out that wrapper so lookups and inflated views resolve
 * through the fragment's component. The null check on componentContext and the injected flag make
 * repeated attach calls harmless, while the activity overload rejects a reattach to a different
 * activity.
 */
package com.syvilia.athenapatient.features.appointments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import appointmentlist.AppointmentListFragmentInjector;

import com.syvilia.athenapatient.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class AppointmentsBaseFragment extends BaseFragment {

    /**
     * Built lazily by initializeComponentContext and then reused by every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the wrapper even after the fragment's own context is
     * null.
     */
    public boolean componentContextReady;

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
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A wrapper that already exists must belong to this same activity; otherwise this throws
        // IllegalStateException.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach while the flag is false, callers get null as with a plain
        // fragment.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so a second onAttach call never injects twice.
        if (!injected) {
            injected = true;
            ((AppointmentListFragmentInjector) generatedComponent()).injectAppointmentsFragment((AppointmentsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped around the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
