/*
 * Dagger module that provides the fully qualified SplashViewModel class name as a String.
 */
package app.splash;

import dagger.Module;
import dagger.Provides;

@Module
public final class SplashViewModelModule {
    private SplashViewModelModule() {}

    @Provides
    public static String provideViewModelName() {
        return "com.syvilia.athenapatient.features.splash.SplashViewModel";
    }
}
