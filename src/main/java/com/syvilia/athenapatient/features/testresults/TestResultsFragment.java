/*
 * Shows the user's test results in a data-bound list backed by TestResultsViewModel. The view
 * model comes from ViewModelLazy, whose store, factory and creation-extras providers all read one
 * owner that resolves to this fragment. On view creation the fragment logs a page view, registers
 * itself as the view model's view, binds the loading state and starts a load behind checkJwtToken.
 * The view model then calls back through the TestResultsView methods for errors, retries and
 * opening a result, and each of these writes a tagged log line and an analytics event.
 */
package com.syvilia.athenapatient.features.testresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.TestResult;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import controls.ControlsHost;
import controls.PlaybackControlsState;

import app.databinding.RecyclerViewBaseBinding;

import java.util.Collections;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import logging.Logger;

import app.testresults2.CallbackItem;

import app.testresults.LoadTestResultsAction;
import app.testresults.TestResultsNavigation;
import app.testresults.TestResultsRepositoryHolder;
import app.testresults.TestResultsView;

import util.BindingAdapters;

/**
 * Displays list of user's test results
 */
public final class TestResultsFragment extends HiltFragment implements TestResultsView {
    /**
     * Created on the first getValue and kept in this fragment's ViewModelStore, so later calls
     * return the same instance while that store lives.
     */
    public final ViewModelLazy viewModel;

    // カスタムファクトリが不要
    {
        // NONE mode skips locking, so first access must not race across threads; this one Lazy is
        // passed to all three providers so they agree on the owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new FragmentProvider(this)));
        viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(TestResultsViewModel.class),
                new ViewModelStoreProvider(owner),
                new FactoryProvider(this, owner),
                new CreationExtrasProvider(owner)
        );
    }

    /**
     * Injected during onAttach; the logging callbacks below call getClass on it, which throws
     * NullPointerException if they run before injection.
     */
    @Inject
    public TestResultsRepositoryHolder tracker;

    /**
     * TestResultsViewインターフェースの実装
     */
    @Override
    public final void onRetry() {
        ((TestResultsViewModel) this.viewModel.getValue()).resetLoadingState(false);

        // getClass throws NullPointerException if tracker was never injected, stopping the method
        // before anything is logged.
        tracker.getClass();
        Logger.broadcaster.setTag("TestResultsFragment");
        Logger.broadcaster.debug("showRetryFailureMessage");
        Analytics.trackEvent("TestResultsFragment" + ": " + "showRetryFailureMessage");

        // Records a non-fatal error carrying only the screen and event name, with no properties or
        // attachments.
        Crashes.trackError(new Exception("TestResultsFragment" + ": " + "showRetryFailureMessage"), null, null);

        this.showErrorDialog(null, R.string.network_error_dialog_message, R.string.ok, null);
    }

    @Override
    public final void showError2(Exception error) {
        this.tracker.getClass();
        Logger.broadcaster.setTag("TestResultsFragment");
        Logger.broadcaster.debug("showErrorMessage");
        Analytics.trackEvent("TestResultsFragment" + ": " + "showErrorMessage");
        // Unlike onRetry, this reports the real exception, with the screen name mapped to the
        // event name as its single property.
        Crashes.trackError(error, Collections.singletonMap("TestResultsFragment", "showErrorMessage"), null);
        this.showSimpleDialog(R.string.test_results_error_dialog_title, R.string.network_error_dialog_message, R.string.dismiss, null, true);
    }

    @Override
    public final void showProgress2() {
        TestResultsViewModel model = (TestResultsViewModel) this.viewModel.getValue();
        // Starts a fresh load through the same checkJwtToken path that onViewCreated and
        // pull-to-refresh use.
        model.checkJwtToken(new LoadTestResultsAction(model));
    }

    @Override
    public final void showTestResult(TestResult result) {
        tracker.getClass();
        Logger.broadcaster.setTag("TestResultsFragment");
        Logger.broadcaster.debug("goToDiagnosticResultDetails");
        Analytics.trackEvent("TestResultsFragment" + ": " + "goToDiagnosticResultDetails");

        ControlsHost navigation = this.getNavigationManager();
        // Navigates to the detail destination, passing the selected result as its argument.
        navigation.showDialog(new TestResultsNavigation.ActionFragmentTestResultsToFragmentSelveRia(result));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only once; if the view is created again, the existing binding and its root are
        // returned.
        if (this.binding == null) {
            this.binding = (RecyclerViewBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_test_results, container, false, null);
        }

        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen always marks the results tab as
        // selected and restores the gray status bar.
        getPreferencesManager().setMuted(true);
        getPreferencesManager().setSelectedIndex(R.id.tab_results);
        applyStatusBarColor(R.color.background_gray);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tracker.getClass();
        Logger.broadcaster.setTag("TestResultsFragment");
        Logger.broadcaster.debug("onViewCreated");
        Analytics.trackEvent("TestResultsFragment" + ": " + "onViewCreated");

        // The page view event carries the page name Results_List.
        BindingAdapters.trackEvent(tracker.repository, "NativeMobile::PageView", new Pair<>("Common::PageName", "Results_List"));

        // ViewModelにViewをセットしている
        TestResultsViewModel viewModel = (TestResultsViewModel) this.viewModel.getValue();
        // Set before the load starts, so view model callbacks such as onResultOpened reach this
        // fragment.
        viewModel.view = this;

        // Binds the view model's CallbackItem before loading, so its refreshing and loading flags
        // drive the layout from the start.
        this.bindViewModel(viewModel.loadingState);
        viewModel.checkJwtToken(new LoadTestResultsAction(viewModel));
    }

    @Override
    public final void onTabSelected(int position) {
        PlaybackControlsState state = getPreferencesManager();
        // Stores the selected tab position in the shared state and notifies property 54 so views
        // bound to it update.
        state.height = position;
        state.notifyPropertyChanged(54);
    }

    public final void bindViewModel(CallbackItem loadingState) {
        // Does nothing before onCreateView creates the binding; executePendingBindings then
        // applies the new variable at once instead of on the next frame.
        if (this.binding != null) {
            binding.setVariable(8, loadingState);
        }
        if (binding != null) {
            binding.executePendingBindings();
        }
    }
}
