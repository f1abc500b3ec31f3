/*
 * Dagger module that supplies the view model's fully qualified class name as a String binding.
 */
package app.launchdarkly.di;

import dagger.Provides;

@dagger.Module
public final class LaunchDarklyNameModule {
    private LaunchDarklyNameModule() {
    }

    @Provides
    public static final String provideViewModelName() {
        return "com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyViewModel";
    }
}
