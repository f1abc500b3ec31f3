/*
 * View model for the test results list, built by Hilt from a repository holder and a results
 * loader. It owns one CallbackItem as the screen's loading state and registers itself as that
 * item's action listener. A refresh on the item therefore reaches onAction, which records an
 * analytics event and reloads through checkJwtToken. A tap on a result arrives through
 * onResultOpened and is passed on to the attached view.
 */
package com.syvilia.athenapatient.features.testresults;

import app.base.BaseViewModel;

import com.syvilia.core.model.TestResult;

import javax.inject.Inject;

import kotlin.Pair;

import app.testresults2.CallbackItem;
import app.testresults2.TestResultItem;

import app.testresults.LoadTestResultsAction;
import app.testresults.TestResultsRepositoryHolder;
import app.testresults.TestResultsView;

import app.appointment.usecase.TestResultsLoader;

import util.BindingAdapters;

public final class TestResultsViewModel extends BaseViewModel<TestResultsView> implements TestResultItem.TestResultListener, CallbackItem.ActionListener {
    public final TestResultsRepositoryHolder dataSource;
    public final TestResultsLoader resultsRepository;
    public final CallbackItem loadingState;

    /**
     * CallbackItem.ActionListenerインターフェースの実装
     */
    @Override
    public final void onAction() {
        // Records a pull-to-refresh event for the Results_List page before reloading.
        BindingAdapters.trackEvent(dataSource.repository, "NativeMobile_Common::PullToRefresh", new Pair<>("Common::PageName", "Results_List"));
        this.checkJwtToken(new LoadTestResultsAction(this));
    }

    @Override
    public final void onResultOpened(TestResult testResult) {
        ((TestResultsView) this.getView()).showTestResult(testResult);
    }

    public final void resetLoadingState(boolean hasError) {
        // Clears the refreshing flag and then the loading flag, notifying after each so bound
        // views update.
        loadingState.refreshing = false;
        loadingState.notifyPropertyChanged(34);
        loadingState.loading = false;
        loadingState.notifyPropertyChanged(51);
    }

    @Inject
    public TestResultsViewModel(TestResultsRepositoryHolder dataSource, TestResultsLoader resultsRepository) {
        super();
        this.dataSource = dataSource;
        this.resultsRepository = resultsRepository;
        // Built in the constructor with this view model as its listener, so the fragment can bind
        // it as soon as getValue returns.
        this.loadingState = new CallbackItem((CallbackItem.ActionListener) this);
    }
}
