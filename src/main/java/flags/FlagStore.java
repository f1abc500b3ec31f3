package flags;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The feature flags of the flag screen: the "android-" flags as the flag client gives them, and
 * the overrides chosen on the screen (saved to LAUNCH_DARKLY_OPTIONS).
 */
@Singleton
public final class FlagStore {
    /** Flag key to the client's value. */
    public final HashMap<String, Object> androidFlags = new HashMap<>();

    /** Flag key to its override. */
    public final HashMap<String, Boolean> flags = new HashMap<>();

    @Inject
    public FlagStore() {
    }
}
