/*
 * Hilt base for TestResultsFragment. On attach it wraps the host context in a component context
 * wrapper, creating it once, and then injects once through the generated component, guarded by the
 * injected flag. getContext and the layout inflater both hand out the wrapped context, so views
 * and lookups see the fragment's component. Because inject casts this to TestResultsFragment, that
 * is the only subclass it can serve.
 */
package com.syvilia.athenapatient.features.testresults;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.syvilia.athenapatient.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import app.testresults.TestResultsFragmentCallback;

public abstract class HiltFragment extends BaseFragment {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextAvailable;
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
        ViewComponentManager.FragmentContextWrapper current = this.componentContext;
        // Once a wrapper exists it must belong to the same activity passed here; attaching to a
        // different activity throws IllegalStateException.
        Preconditions.checkState(current == null || FragmentComponentManager.findActivity(current) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        // The wrapper is built only once and later attaches reuse it, which is why the activity
        // check in onAttach(Activity) is needed.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read once, when the wrapper is created; getContext uses it to decide
            // whether to return the wrapper while the fragment has no host context.
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag allows otherwise; in every other case it
        // makes sure the wrapper exists and returns it instead of the raw host context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            // Set before injecting, so a repeated onAttach call skips injection.
            this.injected = true;
            TestResultsFragmentCallback component = (TestResultsFragmentCallback) this.generatedComponent();
            component.attachTo((TestResultsFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware wrapper, so views inflated for this fragment
        // can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
