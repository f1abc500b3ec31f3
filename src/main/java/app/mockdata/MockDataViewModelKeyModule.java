package app.mockdata;

import dagger.Module;
import dagger.Provides;

// Provides the class name of MockDataViewModel as its key.
@Module
public final class MockDataViewModelKeyModule {

    private MockDataViewModelKeyModule() {}

    @Provides
    public static String provideViewModelClassName() {
        // Must match MockDataViewModel's fully qualified class name exactly, character for
        // character.
        return "com.syvilia.athenapatient.features.mockdata.MockDataViewModel";
    }

}
