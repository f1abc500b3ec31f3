/*
 * Connects Hilt injection to the fragment lifecycle for the messaging screen. On attach it builds,
 * once, a context wrapper bound to this fragment's component, then injects MessagingFragment
 * through MessagingFragmentInjector. The injected flag stops a second attach from injecting again.
 * getContext and onGetLayoutInflater return wrapped contexts, so lookups and inflated views go
 * through the fragment's component.
 */
package com.syvilia.athenapatient.features.messaging;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.syvilia.athenapatient.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import messaging.MessagingFragmentInjector;

public abstract class Hilt_MessagingFragment extends BaseFragment {
    public ContextWrapper componentContextWrapper;
    public boolean hasHiltContext;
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
        ContextWrapper contextWrapper = this.componentContextWrapper;
        boolean sameActivity = true;
        // A first attach always passes. A later attach to a different activity than the stored
        // wrapper's makes checkState throw IllegalStateException.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Initializes only once. Later calls keep the first wrapper and flag even if the base
        // context changes.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context this returns null unless the flag set at initialization is true.
        // In that case the existing wrapper is returned.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MessagingFragmentInjector) generatedComponent()).inject((MessagingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapper tied to this fragment, so inflated views resolve
        // through the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
