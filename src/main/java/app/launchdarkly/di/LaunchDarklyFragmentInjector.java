/*
 * Declares the member-injection entry point for a LaunchDarklyFragment instance.
 */
package app.launchdarkly.di;

import com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyFragment;

public interface LaunchDarklyFragmentInjector {
    void inject(LaunchDarklyFragment launchDarklyFragment);
}
