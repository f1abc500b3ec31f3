/*
 * Shows the details of one test result. It inflates a data-bound layout. On view creation it logs
 * a page view, hands itself to the view model as its view, binds the attachment section and then
 * starts a token check. The view model comes from a ViewModelLazy whose factory needs the
 * navigation manager, the injected details factory and the test result from the navigation
 * arguments, so injection and the arguments must be in place before its first read. Each view
 * callback logs, records an analytics event, then navigates, saves a file, opens a URL or shows a
 * dialog.
 */
package com.syvilia.athenapatient.features.selveria;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.dagger.DiagnosticResultsDetailsFactory;
import com.syvilia.core.model.TestResult;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import app.core.AnalyticsContext;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import logging.Logger;
import controls.PlaybackControlsState;
import androidx.navigation.NavArgsLazy;
import app.selveria.SelveRiaClickListener;
import app.selveria.SelveRiaDirections;
import app.selveria.SelveRiaFactory;
import app.selveria.SelveRiaFragmentArgs;
import app.selveria.SelveRiaView;
import app.selveria.SelveRiaViewModel;
import app.selveria.TestResultObservationsCoroutine;
import app.results.TestResultSection;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;
import util.BindingAdapters;

import java.io.File;
import java.util.Collections;

import javax.inject.Inject;

public final class SelveRiaFragment extends HiltBaseFragment implements SelveRiaView {
    @Inject
    public SelveRiaFactory presenter;

    @Inject
    public DiagnosticResultsDetailsFactory detailsFactory;

    /**
     * Reads the arguments lazily through FragmentArgumentsProvider. They are parsed on first
     * access, and a missing bundle throws then rather than at construction.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SelveRiaFragmentArgs.class), new FragmentArgumentsProvider(this));

    public final ViewModelLazy viewModel;

    public static final int DEFAULT_VALUE = 0;

    public SelveRiaFragment() {
        // Builds the factory only when the view model is first requested. By then onAttach has
        // injected detailsFactory, which is still null while the constructor runs.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return getNavigationManager().createPlayer(detailsFactory, ((SelveRiaFragmentArgs) navArgs.getValue()).testResult);
            }
        }

        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider();

        FragmentProvider fragmentProvider = new FragmentProvider(this);

        // NONE skips synchronization. The owner is resolved once here and shared by the store
        // provider and the extras provider, and both resolve to this fragment.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SelveRiaViewModel.class);
        ViewModelStoreProvider viewModelStoreProducer = new ViewModelStoreProvider(owner);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(owner);
        // ViewModelLazy creates the view model on the first getValue, using the owner's store, the
        // factory above and the owner's default extras. Later reads return the cached instance.
        viewModel = new ViewModelLazy(viewModelClass, viewModelStoreProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void showAttachments() {
        // Decrements height on the state from getPreferencesManager, then raises a property change
        // with id 54 for its observers.
        PlaybackControlsState preferencesManager = getPreferencesManager();
        preferencesManager.height--;
        preferencesManager.notifyPropertyChanged(54);
    }

    @Override
    public void openFile(File file) {
        SelveRiaFactory detailsPresenter = getPresenter();
        // The patient id comes from the navigation arguments, not the file, so the tracked
        // properties describe the result being viewed.
        String patientId = ((SelveRiaFragmentArgs) navArgs.getValue()).testResult.getPatient().getId();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("SelveRiaFragment");
        logger.debug("openAttachment");
        Analytics.trackEvent("SelveRiaFragment: openAttachment");
        AnalyticsContext tracker = detailsPresenter.repository;
        // Two properties, context id then formatted patient id, both derived from the same raw
        // patient id.
        Pair[] properties = new Pair[2];
        String contextId = BindingAdapters.toContextId(patientId);
        properties[0] = new Pair<>("Context Id", contextId);
        String formattedPatientId = BindingAdapters.toPatientId(patientId);
        properties[1] = new Pair<>("Patient Id", formattedPatientId);
        BindingAdapters.trackEvent(tracker, "NativeMobile::ViewResultAttachment", properties);
        // Saving comes after tracking, so the event is recorded even if this call throws.
        getNavigationManager().saveFile(file, null);
    }

    @Override
    public void openInterpretation(String url) {
        SelveRiaFactory detailsPresenter = getPresenter();
        String patientId = ((SelveRiaFragmentArgs) navArgs.getValue()).testResult.getPatient().getId();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("SelveRiaFragment");
        logger.debug("goToInterpretation");
        Analytics.trackEvent("SelveRiaFragment: goToInterpretation");
        AnalyticsContext tracker = detailsPresenter.repository;
        Pair[] properties = new Pair[2];
        String contextId = BindingAdapters.toContextId(patientId);
        properties[0] = new Pair<>("Context Id", contextId);
        String formattedPatientId = BindingAdapters.toPatientId(patientId);
        properties[1] = new Pair<>("Patient Id", formattedPatientId);
        // Uses a separate event name from attachment views, so interpretation visits are counted
        // apart.
        BindingAdapters.trackEvent(tracker, "NativeMobile::ResultInterpretationPortal", properties);
        getNavigationManager().openInCustomTab(url);
    }

    @Override
    public void showMultiAttachments(TestResult testResult) {
        SelveRiaFactory detailsPresenter = getPresenter();
        String patientId = ((SelveRiaFragmentArgs) navArgs.getValue()).testResult.getPatient().getId();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("SelveRiaFragment");
        logger.debug("goToAttachmentDetails");
        Analytics.trackEvent("SelveRiaFragment: goToAttachmentDetails");
        AnalyticsContext tracker = detailsPresenter.repository;
        Pair[] properties = new Pair[2];
        String contextId = BindingAdapters.toContextId(patientId);
        properties[0] = new Pair<>("Context Id", contextId);
        String formattedPatientId = BindingAdapters.toPatientId(patientId);
        properties[1] = new Pair<>("Patient Id", formattedPatientId);
        // Sends the same event name as openFile, so single and multiple attachment views look
        // alike in this tracker.
        BindingAdapters.trackEvent(tracker, "NativeMobile::ViewResultAttachment", properties);
        // The dialog gets the testResult passed in, while the patient id tracked above still comes
        // from the navigation arguments.
        getNavigationManager().showDialog(new SelveRiaDirections.ActionToAttachmentDetails(testResult));
    }

    @Override
    public void showTestResultUrlError() {
        // No click listener is passed, unlike the two error dialogs below.
        showSimpleDialog(R.string.test_result_url_error_dialog_title, R.string.test_result_url_error_dialog_message, R.string.dismiss, null, true);
    }

    @Override
    public void showResultError(Exception exception) {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("SelveRiaFragment");
        logger.debug("showTestResultErrorMessage");
        Analytics.trackEvent("SelveRiaFragment: showTestResultErrorMessage");
        // Reports the exception as handled, with a map naming this fragment and the event, before
        // the dialog appears.
        Crashes.trackError(exception, Collections.singletonMap("SelveRiaFragment", "showTestResultErrorMessage"), null);
        // SelveRiaClickListener gets 0 here and 1 in showDownloadError, which keeps the two dialogs'
        // actions apart.
        showSimpleDialog(R.string.test_results_error_dialog_title, R.string.network_error_dialog_message, R.string.dismiss, new SelveRiaClickListener(this, 0), true);
    }

    @Override
    public void showDownloadError(Exception exception) {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("SelveRiaFragment");
        logger.debug("showAttachmentErrorMessage");
        Analytics.trackEvent("SelveRiaFragment: showAttachmentErrorMessage");
        Crashes.trackError(exception, Collections.singletonMap("SelveRiaFragment", "showAttachmentErrorMessage"), null);
        showSimpleDialog(R.string.test_result_attachment_error_dialog_title, R.string.network_error_dialog_message, R.string.dismiss, new SelveRiaClickListener(this, 1), true);
    }

    @Override
    public void onRetry() {
        ((SelveRiaViewModel) viewModel.getValue()).setLoading(false);
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("SelveRiaFragment");
        logger.debug("showRetryFailureMessage");
        Analytics.trackEvent("SelveRiaFragment: showRetryFailureMessage");
        // No exception is passed in, so a new one is created to give the crash report a stack
        // trace under this event key.
        Crashes.trackError(new Exception(), Collections.singletonMap("SelveRiaFragment", "showRetryFailureMessage"), null);
        showErrorDialog(null, R.string.network_error_dialog_message, R.string.ok, null);
    }

    @Override
    public void navigateToAttachmentDetails() {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("SelveRiaFragment");
        logger.debug("closeSelveRia");
        Analytics.trackEvent("SelveRiaFragment: closeSelveRia");
        // Logs under the close event name, then goes to settings through the navigation manager.
        getNavigationManager().openSettings();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only when no binding exists yet; otherwise the existing binding's root is
        // returned again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_result_details, container, false, null);
        }
        ViewDataBinding currentBinding = binding;
        return currentBinding != null ? currentBinding.getRoot() : null;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so the status bar color is set again after returning from other
        // screens.
        applyStatusBarColor(R.color.background_default);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SelveRiaFactory detailsPresenter = getPresenter();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("SelveRiaFragment");
        logger.debug("onViewCreated");
        Analytics.trackEvent("SelveRiaFragment: onViewCreated");
        // One page view is tracked per view creation, with the page name as its only property.
        BindingAdapters.trackEvent(detailsPresenter.repository, "NativeMobile::PageView", new Pair<>("Common::PageName", "Results_Details"));

        SelveRiaViewModel testResultViewModel = (SelveRiaViewModel) viewModel.getValue();
        // The view model keeps this fragment as its view, so its callbacks land in the methods
        // above.
        testResultViewModel.view = this;

        bindViewState(testResultViewModel.attachmentController);
        // Started last, after the view and the binding are set, so any callback from the check
        // finds both in place.
        testResultViewModel.checkJwtToken(new TestResultObservationsCoroutine(testResultViewModel));
    }

    // Binds the section to data-binding variable 19 and refreshes the binding.
    public final void bindViewState(TestResultSection section) {
        ViewDataBinding currentBinding = binding;
        if (currentBinding != null) {
            currentBinding.setVariable(19, section);
        }

        currentBinding = binding;
        if (currentBinding != null) {
            // executePendingBindings applies the new variable now instead of on the next frame.
            currentBinding.executePendingBindings();
        }
    }

    /**
     * Returns the injected presenter, or null before injection has run. The callers above
     * dereference it at once, so they depend on the fragment already being attached.
     */
    public final SelveRiaFactory getPresenter() {
        SelveRiaFactory presenter = this.presenter;
        if (presenter == null) {
            return null;
        }

        return presenter;
    }
}
