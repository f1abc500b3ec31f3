package weldevel;

import androidx.lifecycle.ViewModel;

import com.syvilia.athenapatient.features.weldevel.WeldeVelViewModel;

import dagger.Binds;

/**
 * Binds WeldeVelViewModel wherever the graph asks for a ViewModel.
 */
@dagger.Module
public abstract class WeldeVelBindingModule {
    private WeldeVelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(WeldeVelViewModel viewModel);
}
