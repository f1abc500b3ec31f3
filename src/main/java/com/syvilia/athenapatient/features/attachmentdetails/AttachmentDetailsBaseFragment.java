/*
 * Gives the attachment details fragment a context wrapper from FragmentComponentManager and hands
 * the fragment to its generated component once. Both onAttach overloads build the wrapper if
 * needed and then call inject. getContext and onGetLayoutInflater return wrapped contexts, and the
 * cached wrapper stays tied to the first attach.
 */
package com.syvilia.athenapatient.features.attachmentdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.syvilia.athenapatient.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.attachments.AttachmentDetailsCallback;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class AttachmentDetailsBaseFragment extends BaseFragment {
    /**
     * Created lazily by initializeComponentContext and never reset, so it keeps the context of the
     * first attach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean hasHiltContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Rejects a second attach to a different activity, since the cached wrapper would still point
     * at the first one; a reattach to the same activity passes.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                this.componentContextWrapper == null
                        || FragmentComponentManager.findActivity(
                        this.componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, when the base context is null and the flag is false, returns null rather
        // than building a wrapper around a null context.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    /**
     * The injected flag turns repeat calls, such as from both onAttach overloads, into no-ops.
     */
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AttachmentDetailsCallback) generatedComponent())
                    .onDetailsReady((AttachmentDetailsFragment) this);
        }
    }

    /**
     * Wraps a fresh context around the inflater on each call rather than reusing the cached
     * wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater alternateInflater = super.onGetLayoutInflater(savedInstanceState);
        return alternateInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(alternateInflater, this));
    }
}
