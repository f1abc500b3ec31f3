/*
 * Drives the appointment details screen: the fragment inflates a data-bound layout, gets its view
 * model lazily, registers itself as that view model's view and binds the view model's state into
 * the layout. The view model calls back through the AppointmentDetailsView methods, and each of
 * these logs a debug tag and records an analytics event before opening a link, a custom tab,
 * settings or a dialog through the navigation manager. The appointment in the navigation arguments
 * feeds both the view-model factory and most callbacks. The injected fields are set during attach,
 * so they must not be read earlier. On every resume the view model's checkJwtToken runs again.
 */
package com.syvilia.athenapatient.features.appointmentdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import app.appointmentdetails.AppointmentDetailsAnalytics;
import app.appointmentdetails.AppointmentDetailsFragmentArgs;
import app.appointmentdetails.AppointmentDetailsView;
import app.appointmentdetails.AppointmentDetailsViewModel;
import app.appointmentdetails.ErrorDialogClickListener;
import app.appointmentdetails.FetchAppointmentLambda2;
import app.appointment.usecase.AppointmentFormatter.AppointmentStatus;
import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.dagger.AppointmentDetailsFactory;
import com.syvilia.core.model.TelehealthInformation;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import app.databinding.ContentBaseBinding;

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

import logging.Logger;

import appointments.AppointmentDetailsState;

import util.BindingAdapters;

public final class AppointmentDetailsFragment extends InjectableFragment implements AppointmentDetailsView {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Filled by the component call in InjectableFragment.inject during onAttach; the callbacks
     * read its eventLogger, so they must not run before attach.
     */
    @Inject
    public AppointmentDetailsAnalytics analytics;

    /**
     * Read only when viewModelLazy first builds the view model, where it is handed to createPlayer
     * along with the appointment argument.
     */
    @Inject
    public AppointmentDetailsFactory factory;

    /**
     * Parses AppointmentDetailsFragmentArgs from the fragment's arguments bundle on the first
     * getArgs call; FragmentArgumentsProvider throws IllegalStateException if the fragment has no
     * arguments.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AppointmentDetailsFragmentArgs.class), new FragmentArgumentsProvider(this));
    public final ViewModelLazy viewModelLazy;

    /**
     * Assigns viewModelLazy here because its factory provider is an inner class that needs this
     * fragment. The owner lazy is resolved once without synchronization
     * (LazyThreadSafetyMode.NONE), and the same instance feeds both the store provider and the
     * extras provider, so both see the same owner.
     */
    public AppointmentDetailsFragment() {
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            public ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Runs only when the store holds no matching view model yet, so the appointment
                // argument from the first creation is the one the view model keeps.
                return getNavigationManager().createPlayer(factory, getArgs().appointment);
            }
        }
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppointmentDetailsViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new ViewModelFactoryProvider(), new CreationExtrasProvider(ownerLazy));
    }

    /**
     * Sets the generated binding variable with id 19 and then flushes pending bindings, so the
     * layout reflects the state at once rather than on the next frame; it does nothing while the
     * binding is not inflated.
     */
    public final void bindState(AppointmentDetailsState state) {
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(19, state);
        }
        ViewDataBinding binding2 = binding;
        if (binding2 == null) {
            return;
        }
        binding2.executePendingBindings();
    }

    public final AppointmentDetailsFragmentArgs getArgs() {
        return (AppointmentDetailsFragmentArgs) argsLazy.getValue();
    }

    public final AppointmentDetailsAnalytics getAnalytics() {
        AppointmentDetailsAnalytics appointmentDetailsAnalytics = analytics;
        if (appointmentDetailsAnalytics != null) {
            return appointmentDetailsAnalytics;
        }
        return null;
    }

    /**
     * Records the exception with a one-entry property map before showing the check-in error
     * dialog, whose click listener is bound to this fragment.
     */
    @Override
    public final void showFailure(Exception exception) {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentDetailsFragment");
        logger.debug("showFetchUrlErrorDialog");
        Analytics.trackEvent("AppointmentDetailsFragment: showFetchUrlErrorDialog");
        Crashes.trackError(exception, Collections.singletonMap("AppointmentDetailsFragment", "showFetchUrlErrorDialog"), null);
        showSimpleDialog(R.string.cannot_load_check_in, R.string.check_in_error_body, R.string.dismiss, new ErrorDialogClickListener(this, 0), true);
    }

    /**
     * Starts a telehealth session: the launch event is logged with context and patient ids derived
     * from the appointment's patient id, then the patient URL is opened if there is one.
     */
    @Override
    public final void showLoading() {
        AppointmentDetailsAnalytics detailsAnalytics = getAnalytics();
        String patientId = getArgs().appointment.getPatientId();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentDetailsFragment");
        logger.debug("startTelehealthSessionInBrowser");
        Analytics.trackEvent("AppointmentDetailsFragment: startTelehealthSessionInBrowser");
        BindingAdapters.trackEvent(detailsAnalytics.eventLogger, "NativeMobile::TelehealthLaunch",
                new Pair<>("Context Id", BindingAdapters.toContextId(patientId)),
                new Pair<>("Patient Id", BindingAdapters.toPatientId(patientId)));
        TelehealthInformation telehealthInfo = getArgs().appointment.getTelehealthInformation();
        // Used as a flag that stays null unless the link was opened, so missing telehealth
        // information and a missing patient URL both reach the error report below.
        Unit unit = null;
        String patientUrl = null;
        if (telehealthInfo != null) {
            patientUrl = telehealthInfo.getPatientUrl();
        }
        if (patientUrl != null) {
            logger.setTag("AppointmentDetailsFragment");
            logger.debug("startTelehealthSessionInBrowserSuccess");
            Analytics.trackEvent("AppointmentDetailsFragment: startTelehealthSessionInBrowserSuccess");
            getNavigationManager().openLink(patientUrl);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            logger.setTag("AppointmentDetailsFragment");
            logger.debug("startTelehealthSessionInBrowserError");
            Analytics.trackEvent("AppointmentDetailsFragment: startTelehealthSessionInBrowserError");
            Crashes.trackError(new Exception("AppointmentDetailsFragment: startTelehealthSessionInBrowserError"), null, null);
        }
    }

    /**
     * Logs a status-specific event only for CHECKIN, CONTINUE_CHECKIN and UPDATE_CHECKIN; a null
     * or other status logs no such event, but the URL is still opened in a custom tab.
     */
    @Override
    public final void showCheckInUrl(String url, String patientId, AppointmentStatus appointmentType) {
        AppointmentDetailsAnalytics detailsAnalytics = getAnalytics();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentDetailsFragment");
        logger.debug("goToSelfCheckIn");
        Analytics.trackEvent("AppointmentDetailsFragment: goToSelfCheckIn");
        if (appointmentType != null) {
            switch (appointmentType) {
                case CHECKIN:
                    BindingAdapters.trackEvent(detailsAnalytics.eventLogger, "NativeMobile::AppointmentsDetails_CheckIn",
                            new Pair<>("Context Id", BindingAdapters.toContextId(patientId)),
                            new Pair<>("Patient Id", BindingAdapters.toPatientId(patientId)));
                    break;
                case CONTINUE_CHECKIN:
                    BindingAdapters.trackEvent(detailsAnalytics.eventLogger, "NativeMobile::AppointmentsDetails_ContinueCheckIn",
                            new Pair<>("Context Id", BindingAdapters.toContextId(patientId)),
                            new Pair<>("Patient Id", BindingAdapters.toPatientId(patientId)));
                    break;
                case UPDATE_CHECKIN:
                    BindingAdapters.trackEvent(detailsAnalytics.eventLogger, "NativeMobile::AppointmentDetails_UpdateCheckIn",
                            new Pair<>("Context Id", BindingAdapters.toContextId(patientId)),
                            new Pair<>("Patient Id", BindingAdapters.toPatientId(patientId)));
                    break;
                default:
                    break;
            }
        }
        getNavigationManager().openInCustomTab(url);
    }

    /**
     * After logging, this calls openSettings on the navigation manager.
     */
    @Override
    public final void showAppointment() {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentDetailsFragment");
        logger.debug("closeAppointmentDetails");
        Analytics.trackEvent("AppointmentDetailsFragment: closeAppointmentDetails");
        getNavigationManager().openSettings();
    }

    /**
     * Logs the directions event, then passes the provider's full address to loadUrl; it reads the
     * provider address without a null check.
     */
    @Override
    public final void showRetry() {
        AppointmentDetailsAnalytics detailsAnalytics = getAnalytics();
        String patientId = getArgs().appointment.getPatientId();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentDetailsFragment");
        logger.debug("showDirections");
        Analytics.trackEvent("AppointmentDetailsFragment: showDirections");
        BindingAdapters.trackEvent(detailsAnalytics.eventLogger, "NativeMobile::GetDirections",
                new Pair<>("Context Id", BindingAdapters.toContextId(patientId)),
                new Pair<>("Patient Id", BindingAdapters.toPatientId(patientId)));
        getNavigationManager().loadUrl(getArgs().appointment.getProviderAddress().getFullAddress());
    }

    /**
     * Reports a synthetic exception, clears the view model's loading flag so progress stops before
     * the network error dialog appears, then shows that dialog with no title and no listener.
     */
    @Override
    public final void onRetry() {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentDetailsFragment");
        logger.debug("showRetryFailureMessage");
        Analytics.trackEvent("AppointmentDetailsFragment: showRetryFailureMessage");
        Crashes.trackError(new Exception("AppointmentDetailsFragment: showRetryFailureMessage"), null, null);
        ((AppointmentDetailsViewModel) viewModelLazy.getValue()).setLoading(false);
        showErrorDialog(null, R.string.network_error_dialog_message, R.string.ok, null);
    }

    /**
     * The binding outlives the view, so inflation and binding happen only on the first call, and
     * later calls return the same root. The fragment is set as the view model's view before the
     * state is bound, so callbacks triggered by the binding can reach it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = (ContentBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_details, container, false, null);
            AppointmentDetailsViewModel viewModel = (AppointmentDetailsViewModel) viewModelLazy.getValue();
            viewModel.view = this;
            bindState(viewModel.checkInManager);
        }

        // Guards against a null binding, in which case no view is returned.
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding == null) {
            return null;
        }
        return viewDataBinding.getRoot();
    }

    /**
     * Runs on every resume, so the token check and the FetchAppointmentLambda2 built around the
     * view model repeat each time the screen comes back.
     */
    @Override
    public final void onResume() {
        super.onResume();
        applyStatusBarColor(R.color.background_default);
        AppointmentDetailsViewModel viewModel = (AppointmentDetailsViewModel) viewModelLazy.getValue();
        viewModel.checkJwtToken(new FetchAppointmentLambda2(viewModel));
    }

    /**
     * Logs a page view with page name Visit_Details each time a view is created, after the base
     * class has handled the view.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppointmentDetailsAnalytics detailsAnalytics = getAnalytics();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AppointmentDetailsFragment");
        logger.debug("onViewCreated");
        Analytics.trackEvent("AppointmentDetailsFragment: onViewCreated");
        BindingAdapters.trackEvent(detailsAnalytics.eventLogger, "NativeMobile::PageView", new Pair<>("Common::PageName", "Visit_Details"));
    }
}
