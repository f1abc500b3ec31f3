package com.syvilia.athenapatient.features.launchdarkly;

import androidx.activity.ViewModelKt;

import app.base.BaseViewModel;

import app.launchdarkly.di.LaunchDarklyTracker;
import app.launchdarkly.di.SaveLaunchDarklyFlagsAction;

import com.launchdarkly.sdk.android.LDClient;

import javax.inject.Inject;

import flags.ButtonModel;
import flags.ContactRow;
import flags.FlagStore;

import session.SessionStore;

import coroutines.JsonValues;

/**
 * Client, flag store and view state for the flags screen; getView() is the fragment assigned in
 * onViewCreated.
 */
public final class LaunchDarklyViewModel extends BaseViewModel<LaunchDarklyTracker> implements ContactRow.ListenerMixin, ButtonModel.Listener {
    public final LDClient ldClient;
    public final FlagStore flagStore;
    public final SessionStore repository;
    public final ButtonModel viewState;


    @Inject
    public LaunchDarklyViewModel(LDClient ldClient2, FlagStore flagStore2, SessionStore sharedPreferencesProvider) {
        this.ldClient = ldClient2;
        this.flagStore = flagStore2;
        this.repository = sharedPreferencesProvider;
        this.viewState = new ButtonModel(this);
    }

    @Override
    public final void onFlagChanged(
            String str,
            boolean z) {
        // Repeat toggles of one key replace the earlier entry, so only each flag's last state is
        // kept.
        this.flagStore.changedFlags.put(str, Boolean.valueOf(z));
    }

    @Override
    public final void onBack() {
        // The fragment handles this by navigating back.
        getView().onFlagsUpdated();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Changed flags are saved once, when the view model is cleared, not on each toggle.
        JsonValues.launch(ViewModelKt.getViewModelScope(this), null, 0, new SaveLaunchDarklyFlagsAction(this, null), 3);
    }

}
