/*
 * Both onAttach overloads build the component context wrapper if it is absent and then inject. The
 * injected flag turns every later inject call into a no-op. The wrapper is built from the
 * fragment's own context on first need and is cached. getContext and onGetLayoutInflater hand out
 * wrapped contexts. Injection casts the generated component to QuariNoBodyInjector and injects
 * this object as a QuariNoBodyFragment.
 */
package com.syvilia.athenapatient.features.quarino;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.syvilia.athenapatient.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import quarino.QuariNoBodyInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base that wraps the fragment context in a component context and injects the fragment once.
 */
public abstract class Hilt_QuariNoBodyFragment extends BaseFragment {
    public ContextWrapper componentContext;
    public boolean hasGeneratedContext;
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
        final ContextWrapper wrapper = componentContext;
        // A second attach whose activity differs from the one behind the cached wrapper fails this
        // check. A first attach, with no wrapper yet, always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper is built only once; later calls keep the first one even if the fragment's
        // own context changes.
        if (componentContext == null) {
            final Context context = super.getContext();
            final ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(context, this);
            componentContext = wrapper;
            // The flag records whether the get-context fix is disabled for this context, and
            // getContext reads it.
            hasGeneratedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the fragment's own context is null, and null is returned unless the flag
        // recorded above is set. In that case the cached or newly built wrapper is returned.
        if (super.getContext() == null && !hasGeneratedContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so when both onAttach overloads fire the fragment is
        // still injected only once.
        if (!injected) {
            injected = true;
            ((QuariNoBodyInjector) generatedComponent()).injectFragment((QuariNoBodyFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a context wrapped for this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
