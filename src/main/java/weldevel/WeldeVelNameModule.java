package weldevel;

import dagger.Provides;

/**
 * Names the self-scheduling view model among the view models the Hilt factory builds.
 */
@dagger.Module
public final class WeldeVelNameModule {
    private WeldeVelNameModule() {
    }

    @Provides
    public static String provideViewModelName() {
        return "com.syvilia.athenapatient.features.weldevel.WeldeVelViewModel";
    }
}
