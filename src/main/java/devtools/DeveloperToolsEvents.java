package devtools;

/**
 * What the developer tools screen asks of its fragment.
 */
public interface DeveloperToolsEvents {
    void navigateToLogin();

    void switchEnvironment(int environmentId);

    void closeKeyboard();
}
