/*
 * Holds the one navigation action out of the developer tools screen, to login, as an argument-free
 * NavDirections built from the action id.
 */
package devtools;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syvilia.athenapatient.R;

/**
 * Navigation actions leaving the developer tools screen.
 */
public final class DeveloperToolsFragmentDirections {
    private DeveloperToolsFragmentDirections() {
    }

    public static NavDirections actionFragmentDeveloperToolsToFragmentLogin() {
        return new ActionOnlyNavDirections(R.id.action_fragment_developer_tools_to_fragment_login);
    }
}
