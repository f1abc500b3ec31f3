package com.syvilia.athenapatient.features.quarino;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import analytics.AnalyticsTracker;
import com.syvilia.athenapatient.BaseFragment;
import com.syvilia.athenapatient.R;
import com.syvilia.core.model.QuariNoPatient;
import com.syvilia.core.model.Option;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import javax.inject.Inject;

import jvm.Reflection;

import logging.Logger;

import quarino.QuariNoBodyFactory;
import quarino.QuariNoDialogListener;
import quarino.QuariNoView;

import app.recipient.model.QuariNoItem;

import stdlib.Lazy;
import stdlib.LazyKt;
import stdlib.Pair;

import util.BindingAdapters;

/**
 * Screen for composing a message. The view model calls back into it through the
 * QuariNoView methods, and it pushes state into the QuariNoItem that the
 * view model owns.
 */
public final class QuariNoFragment extends Hilt_QuariNoFragment implements QuariNoView {

    public static final int DEFAULT_STATE = 0;
    public final ViewModelLazy viewModelDelegate;

    @Inject public QuariNoBodyFactory presenter;

    public QuariNoFragment() {
        // ParentFragmentProvider returns this fragment, so the view model lives in this fragment's
        // own ViewModelStore.
        ParentFragmentProvider ownerProducer = new ParentFragmentProvider(this);
        // The owner is resolved lazily, and ViewModelLazy creates the instance only on the first
        // getValue().
        Lazy modelLazy = LazyKt.lazy(3, new ViewModelStoreOwnerProvider(ownerProducer));
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QuariNoViewModel.class),
                new ViewModelStoreProvider(modelLazy), new FactoryProvider(this, modelLazy),
                new CreationExtrasProvider(modelLazy));
    }

    @Override
    public void showLocations() {
        ComponentActivity activity = getActivity();
        // getActivity() is null once the fragment is detached, and then nothing happens.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override public void showError() {
        Logger.Tree logger = Logger.tree;
        // The Exception built below is only a report payload and is never thrown.
        logger.tag("QuariNoFragment");
        logger.log("showErrorMessage");
        Analytics.trackEvent("QuariNoFragment: showErrorMessage");
        Crashes.B(new Exception("QuariNoFragment: showErrorMessage"), null);
        showSimpleDialog(R.string.message_composition_error_title, R.string.message_composition_error_body,
                R.string.dismiss, null, false);
    }

    @Override public void showSendSuccess() {
        ((QuariNoViewModel) viewModelDelegate.getValue()).presenter.notifyPropertyChanged(18);
    }

    @Override
    public void setSelection(QuariNoPatient patient, Option option) {
        QuariNoItem item = ((QuariNoViewModel) viewModelDelegate.getValue()).presenter;
        // Both fields are written before onSelectionChanged so it sees the patient and option as a
        // pair.
        item.patient = patient;
        item.option = option;
        item.onSelectionChanged();
    }

    @Override
    public void showProgress(boolean show) {
        QuariNoItem item = ((QuariNoViewModel) viewModelDelegate.getValue()).presenter;
        // The field is written before the notifications so observers read the new value.
        item.showProgress = show;
        item.notifyPropertyChanged(64);
        item.notifyPropertyChanged(63);
    }

    /**
     * Error path after repeated failures. It logs, tracks the event, sends an analytics error with
     * context id, patient id and error id, then shows a dialog with listener mode 1.
     */
    @Override public void showThreeTries() {
        QuariNoBodyFactory factory = getPresenter();
        Logger.Tree logger = Logger.tree;
        logger.tag("QuariNoFragment");
        logger.log("showThreeAttemptsMessage");
        Analytics.trackEvent("QuariNoFragment: showThreeAttemptsMessage");
        Exception error = new Exception("QuariNoFragment: showThreeAttemptsMessage");
        // Stays null unless the selected patient has an id, and the property is still sent with a
        // null value.
        String patientId = null;
        Crashes.B(error, null);
        AnalyticsTracker tracker = factory.analytics;
        Pair[] properties = new Pair[3];
        QuariNoPatient patient = factory.selectionFlow.selectedPatient;
        String id;
        String contextId;
        // The assignment inside the condition reads getId() once. A missing patient or id yields a
        // null Context Id, not a skipped property.
        if (patient != null && (id = patient.getId()) != null) {
            contextId = BindingAdapters.toContextId(id);
        } else {
            contextId = null;
        }
        properties[0] = new Pair<>("Context Id", contextId);
        QuariNoPatient currentPatient = factory.selectionFlow.selectedPatient;
        if (currentPatient != null) {
            String currentId = currentPatient.getId();
            if (currentId != null) {
                patientId = BindingAdapters.toPatientId(currentId);
            }
        }
        properties[1] = new Pair<>("Patient Id", patientId);
        // Only the ErrorID tells this apart from showFailedToSend, which logs the same event name.
        properties[2] = new Pair<>("Common::ErrorID", "Failed_Three_Retries");
        BindingAdapters.logEvent(tracker, "NativeMobile_ComposeMessage::Error", properties);
        showSimpleDialog(R.string.message_sent_error_header,
                R.string.message_sent_error_body_three_attempts, R.string.dismiss,
                new QuariNoDialogListener(this, 1), false);
    }

    @Override
    public void showFailedToSend() {
        QuariNoBodyFactory factory = getPresenter();
        Logger.Tree logger = Logger.tree;
        logger.tag("QuariNoFragment");
        logger.log("showComposeErrorMessage");
        Analytics.trackEvent("QuariNoFragment: showComposeErrorMessage");
        Exception error = new Exception("QuariNoFragment: showComposeErrorMessage");
        String patientId = null;
        Crashes.B(error, null);
        AnalyticsTracker tracker = factory.analytics;
        Pair[] properties = new Pair[3];
        QuariNoPatient patient = factory.selectionFlow.selectedPatient;
        String id;
        String contextId;
        if (patient != null && (id = patient.getId()) != null) {
            contextId = BindingAdapters.toContextId(id);
        } else {
            contextId = null;
        }
        properties[0] = new Pair<>("Context Id", contextId);
        QuariNoPatient currentPatient = factory.selectionFlow.selectedPatient;
        if (currentPatient != null) {
            String currentId = currentPatient.getId();
            if (currentId != null) {
                patientId = BindingAdapters.toPatientId(currentId);
            }
        }
        properties[1] = new Pair<>("Patient Id", patientId);
        properties[2] = new Pair<>("Common::ErrorID", "Failed_to_Send_Message");
        BindingAdapters.logEvent(tracker, "NativeMobile_ComposeMessage::Error", properties);
        showSimpleDialog(R.string.message_sent_error_header, R.string.message_sent_error_body,
                R.string.dismiss, null, false);
    }

    @Override
    public void showConfirm() {
        QuariNoBodyFactory factory = getPresenter();
        Logger.Tree logger = Logger.tree;
        logger.tag("QuariNoFragment");
        logger.log("showComposeSuccessMessage");
        Analytics.trackEvent("QuariNoFragment: showComposeSuccessMessage");
        AnalyticsTracker tracker = factory.analytics;
        Pair[] properties = new Pair[2];
        QuariNoPatient patient = factory.selectionFlow.selectedPatient;
        String patientId = null;
        String id;
        String contextId;
        if (patient != null && (id = patient.getId()) != null) {
            contextId = BindingAdapters.toContextId(id);
        } else {
            contextId = null;
        }
        properties[0] = new Pair<>("Context Id", contextId);
        QuariNoPatient currentPatient = factory.selectionFlow.selectedPatient;
        if (currentPatient != null) {
            String currentId = currentPatient.getId();
            if (currentId != null) {
                patientId = BindingAdapters.toPatientId(currentId);
            }
        }
        properties[1] = new Pair<>("Patient Id", patientId);
        BindingAdapters.logEvent(tracker, "NativeMobile_ComposeMessage::AcknowledgeTimeToRespond", properties);
        showErrorDialog(R.string.message_sent, R.string.alert_message, R.string.dismiss,
                new QuariNoDialogListener(this, 0));
    }

    @Override public void showPatientList() {
        // Reached from the view model's onSend. The listener is passed next to R.string.cancel,
        // while R.string.dismiss is paired with null.
        Logger.Tree logger = Logger.tree;
        logger.tag("QuariNoFragment");
        logger.log("showCloseMessage");
        Analytics.trackEvent("QuariNoFragment: showCloseMessage");
        BaseFragment.showDefaultDialog(this, R.string.cancel_message, R.string.cancel_message_composition,
                R.string.cancel, new QuariNoDialogListener(this, 2), R.string.dismiss, null, false);
    }

    @Override
    public void showEmptyState() {}

    @Override public void navigateBack() {
        Logger.Tree logger = Logger.tree;
        logger.tag("QuariNoFragment");
        logger.log("userClosedQuariNo");
        Analytics.trackEvent("QuariNoFragment: userClosedQuariNo");
        // Goes back through the navigation manager, unlike showLocations, which uses the
        // activity's back handling.
        getNavigationManager().goBack();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The binding is inflated once. Later view creations reuse its root and skip the view
        // model wiring below.
        if(this.binding == null) {
            this.binding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_composition, container, false, null);
            final QuariNoViewModel viewModel = (QuariNoViewModel) viewModelDelegate.getValue();
            // This registers the fragment as the view the view model calls back into, and it
            // happens only on the first inflation.
            viewModel.viewDelegate = this;
            setViewModel(viewModel.presenter);
        }
        // Null is returned only when inflation produced no binding.
        return this.binding != null ?  this.binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        QuariNoBodyFactory factory = getPresenter();
        Logger.Tree logger = Logger.tree;
        logger.tag("QuariNoFragment");
        logger.log("onViewCreated");
        Analytics.trackEvent("QuariNoFragment: onViewCreated");
        // The page view is logged on every view creation, not just the first.
        BindingAdapters.logEvent(factory.analytics, "NativeMobile::PageView",
                new Pair<>("Common::PageName", "Compose_Message"));
    }

    public final void setViewModel(QuariNoItem viewModel) {
        // Does nothing while the binding is null, for example before onCreateView.
        if(this.binding != null) {
            this.binding.setVariable(8, viewModel);
        }
        if(this.binding != null) {
            this.binding.f();
        }
    }

    /**
     * Null until Hilt injection runs in onAttach. Callers reading factory.analytics need the
     * fragment to be attached.
     */
    public final QuariNoBodyFactory getPresenter() {
        QuariNoBodyFactory quariNoBodyFactory = presenter;
        if(quariNoBodyFactory != null) {
            return quariNoBodyFactory;
        }
        return null;
    }
}
