package app.testresults;

import androidx.lifecycle.p0_2;

import com.syvilia.athenapatient.features.testresults.TestResultsViewModel;

import dagger.Binds;

@dagger.Module
public abstract class TestResultsBindingModule {
    private TestResultsBindingModule() {
    }

    /**
     * Supplies TestResultsViewModel wherever the graph asks for a p0_2.
     */
    @Binds
    public abstract p0_2 bindViewModel(TestResultsViewModel testResultsViewModel);
}
