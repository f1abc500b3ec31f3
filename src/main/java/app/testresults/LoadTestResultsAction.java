/*
 * Packages loading of test results as a no-argument callback bound to one TestResultsViewModel.
 */
package app.testresults;

import androidx.lifecycle.ViewModelKt;

import com.syvilia.athenapatient.features.testresults.TestResultsViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * No-argument action that launches a new LoadTestResultsCoroutine for the view model, then returns
 * Unit.
 */
public final class LoadTestResultsAction extends Lambda implements Function0 {
    public final TestResultsViewModel $viewModel;

    public LoadTestResultsAction(TestResultsViewModel $receiver) {
        // super(0) declares the lambda's arity, so invoke takes no arguments.
        super(0);
        this.$viewModel = $receiver;
    }

    @Override
    public final Object invoke() {
        final TestResultsViewModel testResultsViewModel = $viewModel;
        // The coroutine runs in the view model's viewModelScope, so it is cancelled when the view
        // model is cleared. launch returns at once, without waiting for loading to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(testResultsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTestResultsCoroutine(testResultsViewModel));
        return Unit.INSTANCE;
    }
}
