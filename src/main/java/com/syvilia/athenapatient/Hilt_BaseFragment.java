/*
 * Hilt base for BaseFragment. On attach it wraps the host context in a component-aware
 * ContextWrapper and injects the fragment through BaseFragmentInjector. A FragmentComponentManager
 * is created lazily and supplies the generated component. getContext, the layout inflater and the
 * default ViewModel factory all go through Hilt, so views and view models under this fragment
 * resolve the fragment component. The wrapper and the fix flag are captured once, on the first
 * attach.
 */
package com.syvilia.athenapatient;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import java.util.Objects;

public abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManager {

    public Hilt_BaseFragment() {}

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails if the fragment is attached again to a different activity. A reused fragment would
        // otherwise keep a wrapper tied to the first activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first attach builds the wrapper and reads the flag. Later attaches reuse both.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures racing threads create just one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

  /**
   * Creates a new component manager {@link FragmentComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
  }

  public Hilt_BaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  public void inject() {
    // onAttach may run more than once, but the fragment's fields are injected only on the first
    // call.
    if (!injected) {
      injected = true;
      BaseFragmentInjector _injector = ((BaseFragmentInjector) (generatedComponent()));
      BaseFragment _fragment = ((BaseFragment) (this));
      _injector.inject(_fragment);
    }
  }

  @Override
  public Context getContext() {
    // When detached, super.getContext() is null and this returns null. If the fix is disabled, it
    // instead falls through and returns the wrapper kept from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory default_ = super.getDefaultViewModelProviderFactory();
    // requireNonNull fails fast if the superclass supplies no factory, before Hilt wraps it.
    return DefaultViewModelFactories.getFragmentFactory(this, Objects.requireNonNull(default_));
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a component-aware wrapper lets views inflated from this fragment's
    // layouts reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private boolean injected = false;
}
