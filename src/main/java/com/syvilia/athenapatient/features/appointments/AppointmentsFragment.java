/*
 * Shows the patient's visit list and routes user actions from it. The constructor wires a
 * ViewModelLazy from this package's provider lambdas, so AppointmentsViewModel is created on its
 * first getValue, in this fragment's own store, by a factory that the navigation host builds with
 * the bustCache navigation argument. onCreateView inflates the layout once, registers this
 * fragment as the view model's AppointmentsView, and then either opens push priming or dispatches
 * the appointment, inbox message and test result fetches. The view model then calls back into the
 * go*, show* and inset methods, which log, record an event, and navigate or show a dialog.
 */
package com.syvilia.athenapatient.features.appointments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;

import app.core.AnalyticsContext;

import appointments.AppointmentsDirections;
import appointments.AppointmentsFragmentArgs;
import appointments.AppointmentsView;
import app.appointments.AppointmentsAnalytics;
import app.appointments.AppointmentsViewModel;
import app.appointments.FetchAppointmentAction;
import app.appointments.FetchAppointmentsAction;
import app.appointments.FetchMessagesAction;
import app.appointments.FetchTestResultsAction;
import appointments.CheckInRetryListener;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.dagger.AppointmentsFactory;
import com.syvilia.core.model.Appointment;
import com.syvilia.core.model.TelehealthInformation;
import com.syvilia.core.model.YearlyAppointments;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import controls.AccessibilityHost;
import controls.ControlsHost;
import controls.PlaybackControlsState;

import app.databinding.FabTitleBindingBase;

import java.util.Collections;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import logging.Logger;

import app.appointments.AppointmentListState;
import appointments.AppointmentModel;

import notifications.NotificationsManager;

import type.MessageTypeValue;

import util.BindingAdapters;

public final class AppointmentsFragment extends AppointmentsBaseFragment implements AppointmentsView {

    /**
     * Filled by AppointmentsBaseFragment.inject during onAttach and read by FactoryCreator, so the
     * view model must not be resolved before attach.
     */
    @Inject public AppointmentsFactory viewModelFactory;

    @Inject public AppointmentsAnalytics tracker;
    @Inject public AccessibilityHost accessibilityAnnouncer;

    /**
     * Parses AppointmentsFragmentArgs from the arguments bundle on first getValue;
     * ArgumentsProvider throws if the fragment has no arguments.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AppointmentsFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Resolved lazily; the first getValue needs both viewModelFactory and navArgs to be available.
     */
    public final ViewModelLazy viewModel;

    public AppointmentsFragment() {
        // Creates the view model factory, passing the navigation arguments along
        final class FactoryCreator extends Lambda implements Function0 {
            FactoryCreator() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ControlsHost navigationManager = getNavigationManager();
                AppointmentsFactory factory = viewModelFactory;
                Pair[] arguments = new Pair[1];
                // Example: navigating with bustCache=true produces a creation bundle holding
                // "bustCache" mapped to true.
                Boolean bustCache = ((AppointmentsFragmentArgs) navArgs.getValue()).bustCache;
                arguments[0] = new Pair<>("bustCache", bustCache);
                return navigationManager.createPlayer(factory, BundleKt.bundleOf(arguments));
            }
        }
        Function0 factoryProducer = new FactoryCreator();

        // FragmentProvider feeding StoreOwnerProvider makes this fragment the ViewModelStoreOwner,
        // so the view model is scoped to the fragment, not to its activity.
        FragmentProvider ownerProducer = new FragmentProvider(this);

        StoreOwnerProvider storeOwnerProvider1 = new StoreOwnerProvider(ownerProducer);
        // NONE means no locking; both the store and extras producers share this delegate, so the
        // owner is resolved at most once.
        Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProvider1);

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AppointmentsViewModel.class);

        StoreProvider storeProducer = new StoreProvider(owner$delegate);

        ExtrasProvider extrasProducer = new ExtrasProvider(owner$delegate);

        // Nothing is created yet; ViewModelLazy calls the store, factory and extras producers only
        // on the first getValue.
        viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives view recreation, so coming back to this screen reuses the existing
        // view, and the fetches or priming run only on the first inflation.
        if (binding == null) {
            boolean showPushPriming = false;
            binding = (FabTitleBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_appointments, container, false, null);
            AppointmentsViewModel viewModel = (AppointmentsViewModel) this.viewModel.getValue();
            // Gives the view model its callback target, so its actions can navigate and show
            // dialogs through this fragment.
            viewModel.view = this;
            bindViewModel(viewModel.listState);
            NotificationsManager pushPrimer = viewModel.pushPrimer;
            // Priming is only offered on Android 13+ while notifications are off and it was not shown before
            if (Build.VERSION.SDK_INT >= 33) {
                Context context = pushPrimer.context;
                if (!NotificationManagerCompat.from(context).areNotificationsEnabled()
                        && !pushPrimer.preferences.getBoolean("IS_PUSH_PRIMED", false)) {
                    showPushPriming = true;
                }
            }
            // Priming also requires pushPrimingToggle to be enabled; while priming is shown, none
            // of the three fetches is dispatched here.
            if (showPushPriming && viewModel.pushPrimingToggle.isEnabled()) {
                goToPushNotificationsPriming();
            } else {
                // Example: a bustCache of true is passed to the appointments fetch, messages are
                // fetched for INBOX, and test results take no options.
                boolean bustCache = viewModel.bustCache;
                viewModel.dispatch(new FetchAppointmentsAction(viewModel, bustCache));
                viewModel.dispatch(new FetchMessagesAction(viewModel, MessageTypeValue.INBOX));
                viewModel.dispatch(new FetchTestResultsAction(viewModel));
            }
        }
        // Returns null only if inflation produced no binding.
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume mutes the shared playback state, marks the visits tab as selected and
        // switches the status bar to gray.
        PlaybackControlsState preferencesManager = getPreferencesManager();
        preferencesManager.setMuted(true);

        PlaybackControlsState preferencesManager2 = getPreferencesManager();
        preferencesManager2.setSelectedIndex(R.id.tab_visits);

        applyStatusBarColor(R.color.background_gray);
        AppointmentsViewModel viewModel = (AppointmentsViewModel) this.viewModel.getValue();
        // If the view model holds a pending appointment with data, that appointment is fetched
        // again by its patient id and id on every resume.
        AppointmentModel selectedAppointment = viewModel.pendingAppointment;
        if (selectedAppointment != null) {
            Appointment appointment = selectedAppointment.appointment;
            if (appointment != null) {
                String id = appointment.getId();
                String patientId = appointment.getPatientId();
                viewModel.dispatch(new FetchAppointmentAction(viewModel, patientId, id));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The navigation and error methods below repeat this pattern: tag the shared logger with
        // this screen's name, log the step, then send an Analytics event named after it.
        AppointmentsAnalytics tracker = getTracker();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentsFragment");
        logger.debug("onViewCreated");
        Analytics.trackEvent("AppointmentsFragment: onViewCreated");
        // Records a page view with the page name Visits_List.
        BindingAdapters.trackEvent(tracker.client, "NativeMobile::PageView", new Pair<>("Common::PageName", "Visits_List"));
    }

    @Override
    public final void setTopInset(int inset) {
        // The top inset is stored in the shared state's width field, then a property change is
        // raised so bound views read it again.
        PlaybackControlsState preferencesManager = getPreferencesManager();
        preferencesManager.width = inset;
        preferencesManager.notifyPropertyChanged(30);
    }

    @Override
    public final void setBottomInset(int inset) {
        // The bottom inset is stored in the height field, with its own property change
        // notification.
        PlaybackControlsState preferencesManager = getPreferencesManager();
        preferencesManager.height = inset;
        preferencesManager.notifyPropertyChanged(54);
    }

    public final void bindViewModel(AppointmentListState state) {
        // Both steps are skipped when there is no binding yet; executePendingBindings applies the
        // new state at once instead of on the next frame.
        if (binding != null) {
            binding.setVariable(8, state);
        }
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    /**
     * Returns the injected tracker, or null before injection has run.
     */
    public final AppointmentsAnalytics getTracker() {
        AppointmentsAnalytics tracker = this.tracker;
        if (tracker != null) {
            return tracker;
        }
        return null;
    }

    @Override
    public final void goToAllAppointments(YearlyAppointments appointments) {
        getTracker();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentsFragment");
        logger.debug("goToAllAppointments");
        Analytics.trackEvent("AppointmentsFragment: goToAllAppointments");
        ControlsHost navigationManager = getNavigationManager();
        // The yearly appointments are passed to the all-appointments destination, which is opened
        // through the navigation host's showDialog.
        navigationManager.showDialog(new AppointmentsDirections.ToAllAppointments(appointments));
    }

    @Override
    public final void goToSelectAppointment(Appointment appointment) {
        getTracker();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentsFragment");
        logger.debug("goToAppointmentDetails");
        Analytics.trackEvent("AppointmentsFragment: goToAppointmentDetails");
        ControlsHost navigationManager = getNavigationManager();
        // Opens the details destination for the chosen appointment.
        navigationManager.showDialog(new AppointmentsDirections.ToAppointmentDetails(appointment));
    }

    public final void goToPushNotificationsPriming() {
        getTracker();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentsFragment");
        logger.debug("goToPushNotificationsPriming");
        Analytics.trackEvent("AppointmentsFragment: goToPushNotificationsPriming");
        ControlsHost navigationManager = getNavigationManager();
        navigationManager.showDialog(new ActionOnlyNavDirections(R.id.action_fragment_appointments_to_fragment_push_notifications));
    }

    @Override
    public final void goToWeldeVel() {
        AppointmentsAnalytics tracker = getTracker();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentsFragment");
        logger.debug("goToWeldeVel");
        Analytics.trackEvent("AppointmentsFragment: goToWeldeVel");
        // Besides the shared log and event, records the schedule-start event through the tracker's
        // client before navigating to self scheduling.
        tracker.client.track(null, "NativeMobile::Start_Schedule_Appointment");
        ControlsHost navigationManager = getNavigationManager();
        navigationManager.showDialog(new ActionOnlyNavDirections(R.id.action_fragment_appointments_to_fragment_self_scheduling));
    }

    @Override
    public final void goToSelfCheckIn(String url) {
        getTracker();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentsFragment");
        logger.debug("goToSelfCheckIn");
        Analytics.trackEvent("AppointmentsFragment: goToSelfCheckIn");
        // The check-in URL is handed to openInCustomTab, not opened with openLink.
        getNavigationManager().openInCustomTab(url);
    }

    @Override
    public final void startTelehealthSessionInBrowser(Appointment appointment) {
        // The launch event is always recorded, with context and patient ids derived from the
        // patient id, before the URL is checked.
        AppointmentsAnalytics tracker = getTracker();
        String patientId = appointment.getPatientId();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentsFragment");
        logger.debug("startTelehealthSessionInBrowser");
        Analytics.trackEvent("AppointmentsFragment: startTelehealthSessionInBrowser");
        AnalyticsContext client = tracker.client;
        Pair[] properties = new Pair[2];
        String contextId = BindingAdapters.toContextId(patientId);
        properties[0] = new Pair<>("Context Id", contextId);
        String trackedPatientId = BindingAdapters.toPatientId(patientId);
        properties[1] = new Pair<>("Patient Id", trackedPatientId);
        BindingAdapters.trackEvent(client, "NativeMobile::TelehealthLaunch", properties);

        // Stays null unless a patient URL was found and opened. Example: an appointment with no
        // telehealth information, or with information but no patientUrl, opens nothing and goes to
        // the error branch, which reports a handled exception.
        Unit invokeResult = null;
        TelehealthInformation telehealthInfo = appointment.getTelehealthInformation();
        if (telehealthInfo != null) {
            String patientUrl = telehealthInfo.getPatientUrl();
            if (patientUrl != null) {
                getTracker();
                logger.setTag("AppointmentsFragment");
                logger.debug("startTelehealthSessionInBrowserSuccess");
                Analytics.trackEvent("AppointmentsFragment: startTelehealthSessionInBrowserSuccess");
                getNavigationManager().openLink(patientUrl);
                invokeResult = Unit.INSTANCE;
            }
        }
        if (invokeResult == null) {
            getTracker();
            logger.setTag("AppointmentsFragment");
            logger.debug("startTelehealthSessionInBrowserError");
            Analytics.trackEvent("AppointmentsFragment: startTelehealthSessionInBrowserError");
            Crashes.trackError(new Exception("AppointmentsFragment: startTelehealthSessionInBrowserError"), null, null);
        }
    }

    @Override
    public final void showSelfCheckInUrlErrorMessage(String url, Exception error) {
        getTracker();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentsFragment");
        logger.debug("showSelfCheckInUrlErrorMessage");
        Analytics.trackEvent("AppointmentsFragment: showSelfCheckInUrlErrorMessage");
        // The error is reported with a map naming this screen and method, then a dismissible
        // dialog is shown whose listener is given this fragment and the failed url.
        Crashes.trackError(error, Collections.singletonMap("AppointmentsFragment", "showSelfCheckInUrlErrorMessage"), null);
        showSimpleDialog(
                R.string.cannot_load_check_in,
                R.string.check_in_error_body,
                R.string.dismiss,
                new CheckInRetryListener(this, url),
                true);
    }

    @Override
    public final void showErrorMessage(Exception error) {
        getTracker();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentsFragment");
        logger.debug("showErrorMessage");
        Analytics.trackEvent("AppointmentsFragment: showErrorMessage");
        Crashes.trackError(error, Collections.singletonMap("AppointmentsFragment", "showErrorMessage"), null);
        // Uses the generic network error text with a dismiss button and no listener.
        showSimpleDialog(
                R.string.appointments_error_dialog_title,
                R.string.network_error_dialog_message,
                R.string.dismiss, null, true);
    }

    @Override
    public final void onRetry() {
        ((AppointmentsViewModel) viewModel.getValue()).setLoading(false);
        getTracker();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentsFragment");
        logger.debug("showRetryFailureMessage");
        Analytics.trackEvent("AppointmentsFragment: showRetryFailureMessage");
        Crashes.trackError(new Exception("AppointmentsFragment: showRetryFailureMessage"), null, null);
        showErrorDialog(null, R.string.network_error_dialog_message, R.string.ok, null);
    }

    @Override
    public final void refreshAppointments() {
        AppointmentsViewModel viewModel = (AppointmentsViewModel) this.viewModel.getValue();
        // A refresh always passes false for bustCache, unlike the first load, which uses the
        // navigation argument.
        viewModel.dispatch(new FetchAppointmentsAction(viewModel, false));
    }

    @Override
    public final void showLoadingMessage() {
        AccessibilityHost announcer = this.accessibilityAnnouncer;
        // Announces the loading text through the injected accessibility host so screen readers
        // report it.
        announcer.announceAccessibilityMessage(R.string.app_is_loading);
    }

    @Override
    public final void showPlatformApiDeprecationWarning() {
        getTracker();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentsFragment");
        logger.debug("showPlatformApiDeprecationWarning");
        Analytics.trackEvent("AppointmentsFragment: showPlatformApiDeprecationWarning");
        // After logging, the visible response is showProgress.
        showProgress();
    }
}
