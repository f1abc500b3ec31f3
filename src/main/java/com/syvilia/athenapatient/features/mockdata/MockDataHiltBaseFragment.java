/*
 * Supplies MockDataFragment with a Hilt component context and field injection on attach. Both
 * onAttach overloads call initializeComponentContext and then inject. Because componentContext is
 * only built while null, the wrapper is created once, and the injected flag makes injection a
 * one-time step. getContext and onGetLayoutInflater hand out that wrapper, so views inflated for
 * the fragment resolve through the same component.
 */
package com.syvilia.athenapatient.features.mockdata;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.syvilia.athenapatient.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import app.mockdata.MockDataFragmentInjector;

/**
 * Hilt base of MockDataFragment: wraps the fragment context and injects the fragment once on attach.
 */
public abstract class MockDataHiltBaseFragment extends BaseFragment {
    /**
     * Built at most once; no shown code resets it, so a later attach reuses the first wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Records whether the get-context fix is disabled; while true, getContext keeps returning the
     * wrapper after detach.
     */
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
        // On a repeat attach, the stored wrapper must belong to the same activity, or checkState
        // throws with the retained-fragment message.
        ViewComponentManager.FragmentContextWrapper contextWrapperParent = componentContext;
        Preconditions.checkState(contextWrapperParent == null || FragmentComponentManager.findActivity(contextWrapperParent) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Detached with the fix active gives null, matching a plain fragment; otherwise the cached
        // wrapper is returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext is read, not this.getContext, which would recurse back into this
            // method.
            Context parentComponentContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentComponentContext, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before the component call, so a re-entrant inject cannot inject
            // twice.
            injected = true;
            MockDataFragmentInjector generatedComponent = (MockDataFragmentInjector) generatedComponent();
            // The cast only holds when the runtime instance is MockDataFragment, the sole subclass
            // this injector accepts.
            generatedComponent.injectInto((MockDataFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component wrapper, so views it inflates see the same
        // Hilt context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
