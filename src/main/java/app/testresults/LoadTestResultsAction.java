package app.testresults;

import androidx.activity.k_2;

import com.syvilia.athenapatient.features.testresults.TestResultsViewModel;

import ke.o_2;

import xd.t_2;

/**
 * No-argument action that passes a new LoadTestResultsCoroutine for the view model to ya.a_2.f,
 * then returns t_2.a.
 */
public final class LoadTestResultsAction extends o_2 implements je.a_2 {
    public final TestResultsViewModel $viewModel;

    public LoadTestResultsAction(TestResultsViewModel $receiver) {
        super(0);
        this.$viewModel = $receiver;
    }

    @Override
    public final Object invoke() {
        final TestResultsViewModel testResultsViewModel = $viewModel;
        ya.a_2.f(k_2.p(testResultsViewModel), null, 0, new LoadTestResultsCoroutine(testResultsViewModel, null), 3);
        return t_2.a;
    }
}
