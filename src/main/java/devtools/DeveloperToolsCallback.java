package devtools;

import com.syvilia.athenapatient.features.developertools.DeveloperToolsFragment;

/**
 * Members-injection entry point of the developer tools fragment.
 */
public interface DeveloperToolsCallback {
    void injectDeveloperToolsFragment(DeveloperToolsFragment fragment);
}
