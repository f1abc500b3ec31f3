package com.syvilia.athenapatient.features.quarino;

import app.base.BaseViewModel;

import app.recipient.model.QuariNoItem;

import app.selection.SelectionFlow;

import javax.inject.Inject;

import quarino.QuariNoView;

/**
 * Owns the bound QuariNoItem, built on the same SelectionFlow, and routes its send and
 * close actions to the view.
 */
public final class QuariNoViewModel extends BaseViewModel<QuariNoView> implements QuariNoItem.ComposeActions {

    public final SelectionFlow repository;
    public final QuariNoItem presenter;

    @Inject
    public QuariNoViewModel(SelectionFlow compositionManager) {
        repository = compositionManager;
        presenter = new QuariNoItem(compositionManager, this);
    }

    @Override
    public final void onSend() {
        // Send opens a confirmation dialog first rather than sending right away.
        getView().showPatientList();
    }

    @Override
    public final void onClose() {
        getView().showLocations();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The shared SelectionFlow is reset only when this view model's store is cleared.
        repository.reset();
    }
}
