/*
 * Base for AccountFragment that performs Hilt field injection on attach and wraps the fragment's
 * context. Both onAttach overloads first build the FragmentContextWrapper once through
 * initializeComponentContext and then call inject. The injected flag makes bindTo run only once
 * even if both overloads fire. getContext and onGetLayoutInflater hand out wrapped contexts in
 * place of the plain one.
 */
package com.syvilia.athenapatient.features.account;

import features.account.AccountFragmentBinder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.syvilia.athenapatient.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends BaseFragment {
  public ViewComponentManager.FragmentContextWrapper componentContext;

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
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    boolean sameActivity = false;
    // A null wrapper means this is the first attach; otherwise the wrapper's activity must be the
    // one now attaching, or checkState throws.
    if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
      sameActivity = true;
    }

    Preconditions.checkState(
        sameActivity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();

    inject();
  }

  @Override
  public final Context getContext() {
    // Returns null when there is no base context and hasHiltContext is false; otherwise the
    // wrapper is created on demand and returned, even if super.getContext() is now null.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    // The flag is set before bindTo so the component binds this fragment once; the cast means any
    // subclass other than AccountFragment fails here with a ClassCastException.
    if (!injected) {
      injected = true;

      ((AccountFragmentBinder) generatedComponent()).bindTo((AccountFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // A new wrapper is built from the inflater on each call, separate from the cached
    // componentContext.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
