package app.testresults;

import androidx.lifecycle.ViewModel;

import com.syvilia.athenapatient.features.testresults.TestResultsViewModel;

import dagger.Binds;

@dagger.Module
public abstract class TestResultsBindingModule {
    private TestResultsBindingModule() {
    }

    /**
     * Supplies TestResultsViewModel wherever the graph asks for a ViewModel.
     */
    @Binds
    public abstract ViewModel bindViewModel(TestResultsViewModel testResultsViewModel);
}
