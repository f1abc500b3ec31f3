package app.launchdarkly.di;

import androidx.lifecycle.ViewModel;

import com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyViewModel;

import dagger.Binds;

@dagger.Module
public abstract class LaunchDarklyBindingModule {
    private LaunchDarklyBindingModule() {
    }

    /**
     * Dagger binding that exposes the view model under the ViewModel type.
     */
    @Binds
    public abstract ViewModel bindViewModel(LaunchDarklyViewModel launchDarklyViewModel);
}
