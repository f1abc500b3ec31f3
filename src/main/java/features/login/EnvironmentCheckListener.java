/*
 * Maps the checked radio button of the mock login error group to a LoginErrorState and reports it
 * to the form's listener, which stores the choice.
 */
package features.login;

import android.widget.RadioGroup;

import com.syvilia.athenapatient.R;
import com.syvilia.network.constant.LoginErrorState;

/** The mock login error chosen in the radio group; the default button means none. */
public final class EnvironmentCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final FormViewModel model;

    public EnvironmentCheckListener(FormViewModel model) {
        this.model = model;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Stays null for any id not listed, so the default button, or a cleared group reporting
        // -1, gives a normal login rather than an error.
        LoginErrorState state = null;
        if (checkedId == R.id.context_lockout) {
            state = LoginErrorState.CONTEXT_LOCKOUT;
        } else if (checkedId == R.id.context_not_valid) {
            state = LoginErrorState.CONTEXT_NOT_VALID;
        } else if (checkedId == R.id.context_not_enabled) {
            state = LoginErrorState.CONTEXT_NOT_ENABLED;
        } else if (checkedId == R.id.no_portal_mappings) {
            state = LoginErrorState.NO_PORTAL_MAPPINGS;
        }
        model.listener.onErrorStateChecked(state);
    }
}
