package appointments;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the appointments list: bustCache (default false) is set when the app comes back
 * from self-scheduling, so the first load skips the cache.
 */
public final class AppointmentsFragmentArgs implements NavArgs {
    public final Boolean bustCache;

    public AppointmentsFragmentArgs(Boolean bustCache) {
        this.bustCache = bustCache;
    }

    public static AppointmentsFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AppointmentsFragmentArgs.class.getClassLoader());
        return new AppointmentsFragmentArgs(bundle.getBoolean("bustCache", false));
    }
}
