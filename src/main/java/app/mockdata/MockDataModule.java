package app.mockdata;

import androidx.lifecycle.p0_2;

import com.syvilia.athenapatient.features.mockdata.MockDataViewModel;

import dagger.Binds;
import dagger.Module;

// Binds MockDataViewModel as a view model.
@Module
public abstract class MockDataModule {

    private MockDataModule() {}

    /**
     * Dagger satisfies requests for this binding with the injected MockDataViewModel.
     */
    @Binds public abstract p0_2 bindMockDataViewModel(MockDataViewModel mockDataViewModel);

}
