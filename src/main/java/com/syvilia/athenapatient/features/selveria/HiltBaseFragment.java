/*
 * Gives a fragment base class Hilt injection. On attach it wraps the host context once in a Hilt
 * fragment context wrapper, then injects dependencies once through the generated component.
 * getContext and onGetLayoutInflater hand out that wrapped context, so views and lookups see the
 * fragment's component. The wrapper is made lazily and kept for the fragment's life. A second
 * attach must come from the same activity.
 */
package com.syvilia.athenapatient.features.selveria;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.syvilia.athenapatient.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.selveria.SelveRiaInjector;

public abstract class HiltBaseFragment extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    public boolean hasParentContext;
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
        ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
        // Any wrapper already built must point at this activity. A retained fragment reattached to
        // a new activity would otherwise keep a wrapper around the old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Built only once; every later call reuses the wrapper made from the first context seen
        // here.
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Records whether the get-context fix flag is disabled. getContext reads this to
            // decide whether to return null while detached.
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached and the fix is not disabled, returns null instead of building a wrapper
        // from a null context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContextWrapper;
    }

    @Override
    public final void inject() {
        // The guard makes repeated onAttach calls inject only once. The cast requires that the
        // instance is a SelveRiaFragment.
        if (!injected) {
            this.injected = true;
            ((SelveRiaInjector) (generatedComponent())).injectFragment((SelveRiaFragment) (this));
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated through it get a context wrapper bound to this
        // fragment.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
