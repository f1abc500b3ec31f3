/*
 * The fragment resolves its QuariNoViewModel lazily, scoped to itself, and binds the view model's
 * item into the inflated layout. Failure callbacks share one pattern: log with a fixed tag, send
 * an App Center event, record a synthetic exception, send an analytics event carrying context and
 * patient ids, then show a dialog. The ids are taken from the injected factory's selection flow.
 * Methods that read the injected factory must run after onAttach, because getPresenter returns
 * null before injection.
 */
package com.syvilia.athenapatient.features.quarino;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.core.AnalyticsContext;
import com.syvilia.athenapatient.BaseFragment;
import com.syvilia.athenapatient.R;
import com.syvilia.core.model.QuariNoPatient;
import com.syvilia.core.model.Option;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

import logging.Logger;

import quarino.QuariNoBodyFactory;
import quarino.QuariNoClickListener;
import quarino.QuariNoView;

import app.recipient.model.QuariNoItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import util.BindingAdapters;
import kotlin.LazyThreadSafetyMode;

/**
 * Screen for composing a message. The view model calls back into it through the
 * QuariNoView methods, and it pushes state into the QuariNoItem that the
 * view model owns.
 */
public final class QuariNoFragment extends Hilt_QuariNoFragment implements QuariNoView {

    public static final int DEFAULT_STATE = 0;
    /**
     * Resolves the view model only on the first getValue and returns that same instance
     * afterwards.
     */
    public final ViewModelLazy viewModelDelegate;

    @Inject public QuariNoBodyFactory presenter;

    public QuariNoFragment() {
        ParentFragmentProvider ownerProducer = new ParentFragmentProvider(this);
        // NONE skips locking, so the owner must be resolved on one thread. All three providers
        // below share this lazy, so the store, factory and extras come from the same owner, this
        // fragment.
        Lazy modelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QuariNoViewModel.class),
                new ViewModelStoreProvider(modelLazy), new FactoryProvider(this, modelLazy),
                new CreationExtrasProvider(modelLazy));
    }

    @Override
    public void showLocations() {
        // The activity is null once the fragment is detached, and then nothing happens.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override public void showError() {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("QuariNoFragment");
        logger.debug("showErrorMessage");
        Analytics.trackEvent("QuariNoFragment: showErrorMessage");
        // The exception is never thrown; it is built only so the crash service records a handled
        // error with this message.
        Crashes.trackError(new Exception("QuariNoFragment: showErrorMessage"), null, null);
        showSimpleDialog(R.string.message_composition_error_title, R.string.message_composition_error_body,
                R.string.dismiss, null, false);
    }

    /**
     * Refreshes only the bindings for one property id of the shared item, not every binding.
     */
    @Override public void showSendSuccess() {
        ((QuariNoViewModel) viewModelDelegate.getValue()).presenter.notifyPropertyChanged(18);
    }

    @Override
    public void onPatientSelected(QuariNoPatient patient, Option option) {
        QuariNoItem item = ((QuariNoViewModel) viewModelDelegate.getValue()).presenter;
        // Both fields are set before notifyChange, so every binding of the item re-reads them
        // together.
        item.selectedPatient = patient;
        item.selectedOption = option;
        item.notifyChange();
    }

    @Override
    public void setSendEnabled(boolean show) {
        QuariNoItem item = ((QuariNoViewModel) viewModelDelegate.getValue()).presenter;
        item.checked = show;
        // Two property ids are notified because bindings tied to either of them depend on checked.
        item.notifyPropertyChanged(64);
        item.notifyPropertyChanged(63);
    }

    @Override public void showThreeTries() {
        QuariNoBodyFactory factory = getPresenter();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("QuariNoFragment");
        logger.debug("showThreeAttemptsMessage");
        Analytics.trackEvent("QuariNoFragment: showThreeAttemptsMessage");
        Exception error = new Exception("QuariNoFragment: showThreeAttemptsMessage");
        String patientId = null;
        Crashes.trackError(error, null, null);
        AnalyticsContext tracker = factory.analytics;
        Pair[] properties = new Pair[3];
        QuariNoPatient patient = factory.selectionFlow.patient;
        String id;
        String contextId;
        // The selected patient is read twice from the selection flow. A null patient or a null id
        // leaves that property's value null; for example, with no selected patient both id
        // properties are sent as null.
        if (patient != null && (id = patient.getId()) != null) {
            contextId = BindingAdapters.toContextId(id);
        } else {
            contextId = null;
        }
        properties[0] = new Pair<>("Context Id", contextId);
        QuariNoPatient currentPatient = factory.selectionFlow.patient;
        if (currentPatient != null) {
            String currentId = currentPatient.getId();
            if (currentId != null) {
                patientId = BindingAdapters.toPatientId(currentId);
            }
        }
        properties[1] = new Pair<>("Patient Id", patientId);
        // This error id is the only property that separates the retry-limit event from the
        // send-failure event, which uses the same event name.
        properties[2] = new Pair<>("Common::ErrorID", "Failed_Three_Retries");
        BindingAdapters.trackEvent(tracker, "NativeMobile_ComposeMessage::Error", properties);
        // Listener variant 1 is passed here, while the confirmation uses 0 and the close prompt
        // uses 2.
        showSimpleDialog(R.string.message_sent_error_header,
                R.string.message_sent_error_body_three_attempts, R.string.dismiss,
                new QuariNoClickListener(this, 1), false);
    }

    @Override
    public void showFailedToSend() {
        QuariNoBodyFactory factory = getPresenter();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("QuariNoFragment");
        logger.debug("showComposeErrorMessage");
        Analytics.trackEvent("QuariNoFragment: showComposeErrorMessage");
        Exception error = new Exception("QuariNoFragment: showComposeErrorMessage");
        String patientId = null;
        Crashes.trackError(error, null, null);
        AnalyticsContext tracker = factory.analytics;
        Pair[] properties = new Pair[3];
        QuariNoPatient patient = factory.selectionFlow.patient;
        String id;
        String contextId;
        if (patient != null && (id = patient.getId()) != null) {
            contextId = BindingAdapters.toContextId(id);
        } else {
            contextId = null;
        }
        properties[0] = new Pair<>("Context Id", contextId);
        QuariNoPatient currentPatient = factory.selectionFlow.patient;
        if (currentPatient != null) {
            String currentId = currentPatient.getId();
            if (currentId != null) {
                patientId = BindingAdapters.toPatientId(currentId);
            }
        }
        properties[1] = new Pair<>("Patient Id", patientId);
        // The event name matches the retry-limit case and only this id differs; this dialog gets
        // no click listener.
        properties[2] = new Pair<>("Common::ErrorID", "Failed_to_Send_Message");
        BindingAdapters.trackEvent(tracker, "NativeMobile_ComposeMessage::Error", properties);
        showSimpleDialog(R.string.message_sent_error_header, R.string.message_sent_error_body,
                R.string.dismiss, null, false);
    }

    @Override
    public void showConfirmation() {
        QuariNoBodyFactory factory = getPresenter();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("QuariNoFragment");
        logger.debug("showComposeSuccessMessage");
        Analytics.trackEvent("QuariNoFragment: showComposeSuccessMessage");
        // The success path records no synthetic exception and sends only two properties, with no
        // error id.
        AnalyticsContext tracker = factory.analytics;
        Pair[] properties = new Pair[2];
        QuariNoPatient patient = factory.selectionFlow.patient;
        String patientId = null;
        String id;
        String contextId;
        if (patient != null && (id = patient.getId()) != null) {
            contextId = BindingAdapters.toContextId(id);
        } else {
            contextId = null;
        }
        properties[0] = new Pair<>("Context Id", contextId);
        QuariNoPatient currentPatient = factory.selectionFlow.patient;
        if (currentPatient != null) {
            String currentId = currentPatient.getId();
            if (currentId != null) {
                patientId = BindingAdapters.toPatientId(currentId);
            }
        }
        properties[1] = new Pair<>("Patient Id", patientId);
        BindingAdapters.trackEvent(tracker, "NativeMobile_ComposeMessage::AcknowledgeTimeToRespond", properties);
        // Unlike the failure paths, this uses showErrorDialog, with listener variant 0.
        showErrorDialog(R.string.message_sent, R.string.alert_message, R.string.dismiss,
                new QuariNoClickListener(this, 0));
    }

    /**
     * Reached from the view model's onSend. The cancel button carries listener variant 2, and the
     * dismiss button has none.
     */
    @Override public void showPatientList() {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("QuariNoFragment");
        logger.debug("showCloseMessage");
        Analytics.trackEvent("QuariNoFragment: showCloseMessage");
        BaseFragment.showDefaultDialog(this, R.string.cancel_message, R.string.cancel_message_composition,
                R.string.cancel, new QuariNoClickListener(this, 2), R.string.dismiss, null, false);
    }

    @Override
    public void showEmptyState() {}

    /** Nothing is retried here: the compose steps retry in QuariNoBodyFragment. */
    @Override
    public void onRetry() {}

    @Override public void navigateBack() {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("QuariNoFragment");
        logger.debug("userClosedQuariNo");
        Analytics.trackEvent("QuariNoFragment: userClosedQuariNo");
        // Closing goes to settings through the navigation manager, not back through the activity
        // as showLocations does.
        getNavigationManager().openSettings();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // A binding kept from an earlier view is reused, so the view model is attached and bound
        // only on first inflation.
        if(this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_composition, container, false, null);
            final QuariNoViewModel viewModel = (QuariNoViewModel) viewModelDelegate.getValue();
            // Setting view lets the view model's getView route onSend and onClose back to this
            // fragment.
            viewModel.view = this;
            setViewModel(viewModel.presenter);
        }
        // Returns null only if inflation produced no binding.
        return this.binding != null ?  this.binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read first so the page-view event below can use the injected analytics context.
        QuariNoBodyFactory factory = getPresenter();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("QuariNoFragment");
        logger.debug("onViewCreated");
        Analytics.trackEvent("QuariNoFragment: onViewCreated");
        BindingAdapters.trackEvent(factory.analytics, "NativeMobile::PageView",
                new Pair<>("Common::PageName", "Compose_Message"));
    }

    /**
     * Sets binding variable id 8, and executePendingBindings applies it at once instead of on the
     * next frame. With no binding, both steps are skipped.
     */
    public final void setViewModel(QuariNoItem viewModel) {
        if(this.binding != null) {
            this.binding.setVariable(8, viewModel);
        }
        if(this.binding != null) {
            this.binding.executePendingBindings();
        }
    }

    /**
     * Returns the injected factory, or null before injection has run.
     */
    public final QuariNoBodyFactory getPresenter() {
        QuariNoBodyFactory quariNoBodyFactory = presenter;
        if(quariNoBodyFactory != null) {
            return quariNoBodyFactory;
        }
        return null;
    }
}
