/*
 * Dagger module that supplies SplashViewModel wherever a ViewModel is requested in its component.
 */
package app.splash;

import androidx.lifecycle.ViewModel;

import com.syvilia.athenapatient.features.splash.SplashViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {

    private SplashModule() {}

    @Binds
    public abstract ViewModel bindViewModel(SplashViewModel viewModel);
}
