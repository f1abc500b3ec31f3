package features.login;

import com.syvilia.network.constant.LoginErrorState;
import com.syvilia.network.model.AthenaEnvironments;
import com.syvilia.network.model.DevSettingsState;
import com.syvilia.network.model.Domain;

import app.base.DataBindingObservable;

/**
 * State of the developer tools form (fragment_developer_tools), as NetworkSettingsBinding reads it.
 */
public final class FormViewModel extends DataBindingObservable {
    /** What the form's views report. */
    public interface Listener {
        void onDomainSelected(int position);

        void onErrorStateChecked(LoginErrorState errorState);

        void onApiDeprecationDateChanged(String date);

        void onAppDeprecationVersionChanged(String version);

        void onAmplitudeToggled(boolean enabled);

        void onSubmit();

        void onBackgroundClicked();
    }

    public final Listener listener;
    /** The environment chosen in the dropdown. */
    public Domain option;
    public final DevSettingsState amplitude;
    public final AthenaEnvironments domainSource;
    /** The mock login error; null is a normal login. */
    public LoginErrorState errorState;

    public FormViewModel(Listener listener, Domain option, DevSettingsState amplitude, AthenaEnvironments domainSource, LoginErrorState errorState) {
        this.listener = listener;
        this.option = option;
        this.amplitude = amplitude;
        this.domainSource = domainSource;
        this.errorState = errorState;
    }
}
