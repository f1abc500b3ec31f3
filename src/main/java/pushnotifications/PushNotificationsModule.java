package pushnotifications;

import dagger.Provides;

/**
 * Names the push-notification priming view model among the view models the Hilt factory builds.
 */
@dagger.Module
public final class PushNotificationsModule {
    private PushNotificationsModule() {
    }

    @Provides
    public static String provideViewModelName() {
        return "com.syvilia.athenapatient.features.pushnotifications.PushNotificationsViewModel";
    }
}
