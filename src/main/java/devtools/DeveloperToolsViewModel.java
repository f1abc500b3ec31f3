package devtools;

import com.syvilia.network.constant.LoginErrorState;
import com.syvilia.network.model.AthenaEnvironments;
import com.syvilia.network.model.DevSettingsState;
import com.syvilia.network.model.DeveloperToolsParams;
import com.syvilia.network.model.Domain;

import app.base.BaseView;
import app.base.BaseViewModel;
import features.login.FormViewModel;
import storage.StorageManager;

/**
 * The developer tools form: the environment to use, the mock login error, the mock deprecation
 * values and the analytics switch. Submitting a different environment stores it and restarts the
 * app; submitting the current one goes on to login.
 */
public final class DeveloperToolsViewModel extends BaseViewModel<BaseView> implements FormViewModel.Listener {
    public final StorageManager storageManager;
    public final Domain domain;
    public final FormViewModel formViewState;
    public DeveloperToolsEvents events;

    public DeveloperToolsViewModel(StorageManager storageManager, Domain domain, DevSettingsState devSettings, AthenaEnvironments environments) {
        this.storageManager = storageManager;
        this.domain = domain;
        LoginErrorState errorState = null;
        // The first state stored as true is the one the login stand-in answers with.
        for (LoginErrorState state : LoginErrorState.values()) {
            if (errorState == null && storageManager.fromSharedPrefs(state.name(), false)) {
                errorState = state;
            }
        }
        formViewState = new FormViewModel(this, domain, devSettings, environments, errorState);
    }

    @Override
    public final void onDomainSelected(int position) {
        formViewState.option = formViewState.domainSource.getDomain().get(position);
    }

    @Override
    public final void onErrorStateChecked(LoginErrorState errorState) {
        formViewState.errorState = errorState;
        for (LoginErrorState state : LoginErrorState.values()) {
            storageManager.addToSharedPrefs(state.name(), state == errorState);
        }
    }

    @Override
    public final void onApiDeprecationDateChanged(String date) {
        DeveloperToolsParams.INSTANCE.setMockApiDeprecationDate(date);
    }

    @Override
    public final void onAppDeprecationVersionChanged(String version) {
        DeveloperToolsParams.INSTANCE.setMockAppDeprecationVersion(version);
    }

    @Override
    public final void onAmplitudeToggled(boolean enabled) {
        formViewState.amplitude.setAmplitudeEnabled(enabled);
    }

    @Override
    public final void onSubmit() {
        if (formViewState.option.getId() != domain.getId()) {
            events.switchEnvironment(formViewState.option.getId());
        } else {
            events.navigateToLogin();
        }
    }

    @Override
    public final void onBackgroundClicked() {
        events.closeKeyboard();
    }
}
