/*
 * Dagger module whose single @Binds method lets Dagger supply MockDataViewModel wherever a
 * ViewModel is requested.
 */
package app.mockdata;

import androidx.lifecycle.ViewModel;

import com.syvilia.athenapatient.features.mockdata.MockDataViewModel;

import dagger.Binds;
import dagger.Module;

// Binds MockDataViewModel as a view model.
@Module
public abstract class MockDataModule {

    private MockDataModule() {}

    @Binds public abstract ViewModel bindMockDataViewModel(MockDataViewModel mockDataViewModel);

}
