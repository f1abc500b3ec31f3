/*
 * Holds the state of the LaunchDarkly flags screen: the injected LDClient and FlagStore, plus a
 * ButtonModel whose listener is this view model. Toggles recorded through onFlagChanged go into
 * flagStore.flags. The back action hands control to the tracker view, and clearing the view model
 * launches the save of those flags.
 */
package com.syvilia.athenapatient.features.launchdarkly;

import androidx.lifecycle.ViewModelKt;

import app.base.BaseViewModel;

import app.launchdarkly.di.LaunchDarklyTracker;
import app.launchdarkly.di.SaveLaunchDarklyFlagsAction;

import com.launchdarkly.sdk.android.LDClient;

import javax.inject.Inject;

import flags.ButtonModel;
import flags.ContactRow;
import flags.FlagStore;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import session.SessionStore;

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
        // The screen state takes this view model as its listener, so UI events reach onFlagChanged
        // and onBack.
        this.viewState = new ButtonModel(this);
    }

    @Override
    public final void onFlagChanged(
            String str,
            boolean z) {
        // A repeated key overwrites the earlier value, so only the last choice for each flag is
        // kept.
        this.flagStore.flags.put(str, Boolean.valueOf(z));
    }

    @Override
    public final void onBack() {
        getView().onFlagsUpdated();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Changed flags are saved once, when the view model is cleared, not on each toggle. The
        // scope is already cancelled here, so the save starts undispatched to run at all.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SaveLaunchDarklyFlagsAction(this, null));
    }

}
