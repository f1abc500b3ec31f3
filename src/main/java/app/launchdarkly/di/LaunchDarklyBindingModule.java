package app.launchdarkly.di;

import androidx.lifecycle.p0_2;

import com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyViewModel;

import dagger.Binds;

@dagger.Module
public abstract class LaunchDarklyBindingModule {
    private LaunchDarklyBindingModule() {
    }

    /**
     * Dagger binding that exposes the view model under the p0_2 type.
     */
    @Binds
    public abstract p0_2 bindViewModel(LaunchDarklyViewModel launchDarklyViewModel);
}
