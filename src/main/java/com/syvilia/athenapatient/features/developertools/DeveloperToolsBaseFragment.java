/*
 * Gives the developer tools fragment a component-backed context and hands it to its generated
 * component. Whichever onAttach overload runs first builds the context wrapper; both then call
 * inject, whose flag lets only the first call reach injectDeveloperToolsFragment. getContext and
 * the layout inflater both expose wrapped contexts, and the wrapper stays tied to the first host.
 */
package com.syvilia.athenapatient.features.developertools;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.syvilia.athenapatient.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import devtools.DeveloperToolsCallback;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class DeveloperToolsBaseFragment extends BaseFragment {
    /**
     * Stays null until the first attach or getContext call, then is kept unchanged.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    public boolean hasHiltContext;

    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((DeveloperToolsCallback) generatedComponent()).injectDeveloperToolsFragment((DeveloperToolsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cached wrapper would still refer to the first activity, so attaching to a different
        // one fails this check; a repeat with the same activity passes.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContextWrapper == null) {
            Context parentContext = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(/* base= */ parentContext, /* fragment= */ this);
            // Read from the base context once; while it is false and there is no base context,
            // getContext returns null.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContextWrapper;
    }

    /**
     * A new wrapper is built around the inflater on every call, separate from the cached one.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(/* base= */ baseLayoutInflater, /* fragment= */ this));
    }
}
