/*
 * View model of the shake panel. It builds the bound MessageItemModel with itself as listener, and
 * each click callback forwards to one DraroZaTracker method on the view.
 */
package com.syvilia.athenapatient.features.draroza;

import javax.inject.Inject;

import app.base.BaseViewModel;
import app.draroza.di.DraroZaTracker;
import developer.MessageItemModel;

/**
 * The shake panel: each row and button of the bound panel state is handed on to the view.
 */
public final class DraroZaViewModel extends BaseViewModel<DraroZaTracker> implements MessageItemModel.Listener {
    /**
     * The fragment binds this to the layout; because it holds this model as listener, clicks
     * arrive in the methods below.
     */
    public final MessageItemModel panelState;

    @Inject
    public DraroZaViewModel() {
        panelState = new MessageItemModel(this);
    }

    @Override
    public final void onRevokeTokenClicked() {
        // Relies on the fragment having set view in onViewCreated before any click.
        getView().revokeRefreshToken();
    }

    @Override
    public final void onMockDataClicked() {
        getView().openMockData();
    }

    @Override
    public final void onCloseClicked() {
        getView().onDismiss();
    }

    @Override
    public final void onFeatureFlagsClicked() {
        getView().openFeatureFlags();
    }

    @Override
    public final void onBackgroundClicked() {
        getView().closeKeyboard();
    }

    @Override
    public final void onSettingsClicked() {
        getView().onOpenSettings();
    }
}
