/*
 * Dagger module whose static provider supplies the fully qualified TestResultsViewModel class name
 * as a String binding.
 */
package app.testresults;

import dagger.Provides;

@dagger.Module
public final class TestResultsViewModelKeyModule {
    private TestResultsViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelClassName() {
        return "com.syvilia.athenapatient.features.testresults.TestResultsViewModel";
    }
}
