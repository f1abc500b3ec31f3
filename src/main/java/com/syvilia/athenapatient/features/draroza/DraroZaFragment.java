/*
 * Fragment for the shake (developer) panel. It injects once, inflates the panel layout, gets its
 * view model from this fragment's store and sets itself as that model's view, then binds the
 * model's panel state. The model's click handlers call back into the DraroZaTracker methods here.
 * These open dialogs or settings through the navigation manager, close the keyboard, or revoke the
 * refresh token through the feature manager.
 */
package com.syvilia.athenapatient.features.draroza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;

import com.microsoft.appcenter.analytics.Analytics;
import com.syvilia.athenapatient.BaseFragment;
import com.syvilia.athenapatient.R;

import javax.inject.Inject;

import app.draroza.di.DraroZaFragmentInjector;
import app.draroza.di.DraroZaTracker;
import controls.AccessibilityHost;
import kotlin.jvm.internal.Reflection;

/**
 * The shake (developer) panel: leads to the mock-data and feature-flag screens and the developer
 * tools, revokes the refresh token, and closes again.
 */
public final class DraroZaFragment extends BaseFragment implements DraroZaTracker {
    /**
     * Filled in by inject(); it must be set before closeKeyboard runs.
     */
    @Inject
    public AccessibilityHost keyboardController;

    /**
     * Guards inject() so that a second call does not inject again.
     */
    public boolean injected = false;

    /**
     * Nothing is created until getValue(); the model is scoped to this fragment's ViewModelStore,
     * so it outlives configuration changes.
     */
    public final ViewModelLazy<DraroZaViewModel> viewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(DraroZaViewModel.class),
            this::getViewModelStore,
            this::getDefaultViewModelProviderFactory,
            this::getDefaultViewModelCreationExtras);

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((DraroZaFragmentInjector) generatedComponent()).injectFragment(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding comes from BaseFragment; if inflate gives no binding, no view is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shake_panel, container, false);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Analytics.trackEvent("DraroZaFragment: onViewCreated");
        DraroZaViewModel viewModel = viewModelDelegate.getValue();
        // This must happen before any click, since each view-model handler forwards through
        // getView().
        viewModel.view = this;
        if (binding != null) {
            // 8 is the generated binding variable id of the panel state
            binding.setVariable(8, viewModel.panelState);
            // Applies the new variable now instead of waiting for the next frame.
            binding.executePendingBindings();
        }
    }

    @Override
    public final void closeKeyboard() {
        keyboardController.closeKeyboard();
    }

    @Override
    public final void openMockData() {
        getNavigationManager().showDialog(new ActionOnlyNavDirections(R.id.action_fragment_shake_panel_to_fragment_mock_data));
    }

    @Override
    public final void onDismiss() {
        // The close button leads to settings rather than only popping the panel.
        getNavigationManager().openSettings();
    }

    @Override
    public final void openFeatureFlags() {
        getNavigationManager().showDialog(new ActionOnlyNavDirections(R.id.action_fragment_shake_panel_to_fragment_launch_darkly));
    }

    @Override
    public final void onOpenSettings() {
        getNavigationManager().showDialog(new ActionOnlyNavDirections(R.id.action_fragment_shake_panel_to_fragment_developer_tools));
    }

    @Override
    public final void revokeRefreshToken() {
        getFeatureManager().revokeRefreshToken();
    }

    /**
     * Left empty; retry does nothing on this panel.
     */
    @Override
    public final void onRetry() {
    }
}
