/*
 * Holds the state of the mock-data screen and acts as the listener for the ButtonState it creates.
 * Option toggles and value edits are written straight into the injected DevSettingsState. A
 * dismiss request is passed on to the attached view. Clearing the view model hands the
 * dev-settings store to SessionStore.clear.
 */
package com.syvilia.athenapatient.features.mockdata;

import com.syvilia.network.model.DevSettingsState;

import java.util.List;

import javax.inject.Inject;

import app.base.BaseViewModel;
import app.graphql.MockDataQuery;
import mockoptions.ButtonState;
import mockoptions.DevGroupItem;
import app.mockdata.CrashReportLambda;
import app.mockdata.MockDataView;
import app.mockdata.ReturnUnitLambda;
import session.SessionStore;
import app.appointment.usecase.MessagingService;

public final class MockDataViewModel extends BaseViewModel<MockDataView> implements DevGroupItem.SelectionListener, ButtonState.Listener {

    public List<MockDataQuery.Option> options;

    public final DevSettingsState devSettings;

    public final MessagingService settingsRepository;

    public final SessionStore storeCleaner;

    /**
     * It is constructed with this view model as its listener, so its callbacks arrive in the
     * methods below; the fragment binds it into the layout.
     */
    public final ButtonState selectionListener;

    @Inject
    public MockDataViewModel(DevSettingsState devSettings, MessagingService settingsRepository, SessionStore storeCleaner) {
        this.devSettings = devSettings;
        this.settingsRepository = settingsRepository;
        this.storeCleaner = storeCleaner;
        selectionListener = new ButtonState(this);
    }

    @Override
    public final void onOptionToggled(String id, boolean isSelected) {
        // A boolean toggle goes to the boolean setSelection overload; string values use the
        // overload below.
        devSettings.setSelection(id, isSelected);
    }

    @Override
    public final void onOptionValueChanged(String id, String value) {
        devSettings.setSelection(id, value);
    }

    @Override
    public final void onDismissRequested() {
        // Needs a view set by the fragment in onViewCreated; before that there is no one to
        // receive onDataReady.
        getView().onDataReady();
    }

    @Override
    public final void onCleared() {
        super.onCleared();

        // Clearing happens only after the base class has torn down, and the dev-settings store is
        // passed along with two fixed lambdas.
        storeCleaner.clear(
            ReturnUnitLambda.INSTANCE,
            CrashReportLambda.INSTANCE,
            devSettings.getStore()
        );
    }
}
