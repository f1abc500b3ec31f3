package app.appointments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.appointment.usecase.AppointmentFormatter;
import app.appointment.usecase.AppointmentLoader;
import app.appointment.usecase.LoginLoader;
import app.appointment.usecase.SecureMessageFetcher;
import app.appointment.usecase.TestResultsLoader;
import app.base.BaseViewModel;
import appointments.AppointmentModel;
import appointments.AppointmentsItem;
import appointments.AppointmentsView;

import com.syvilia.core.model.Appointment;
import com.syvilia.core.model.YearlyAppointments;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import notifications.NotificationsManager;

import session.SessionStore;

/**
 * The appointments list: upcoming and past visits (the actions in this package load them), the
 * unread-message and new-result badges, check-in, telehealth, self-scheduling and the push-priming
 * gate. The rows call back here through the list state and the row models.
 */
public final class AppointmentsViewModel extends BaseViewModel<AppointmentsView> implements AppointmentListState.Listener, AppointmentModel.Listener, AppointmentsItem.Listener {
    public final AppointmentsAnalytics analytics;
    public final NotificationsManager pushPrimer;
    public final AppointmentFormatter appointmentFormatter;
    public final LoginLoader loginLoader;
    public final AppointmentLoader appointmentLoader;
    public final SecureMessageFetcher secureMessageFetcher;
    public final TestResultsLoader testResultsLoader;
    public final SessionStore pushPrimingToggle;
    /** From the navigation arguments: the first load skips the cache (set after self-scheduling). */
    public final boolean bustCache;
    public final AppointmentListState listState;
    /** The past appointments of the last load. */
    public List<Appointment> appointments = Collections.emptyList();
    /** The row opened last; it is refreshed when the list shows again. */
    public AppointmentModel pendingAppointment;

    public AppointmentsViewModel(Bundle arguments, AppointmentsAnalytics analytics, NotificationsManager pushPrimer, AppointmentFormatter appointmentFormatter, LoginLoader loginLoader, AppointmentLoader appointmentLoader, SecureMessageFetcher secureMessageFetcher, TestResultsLoader testResultsLoader, SessionStore pushPrimingToggle) {
        this.analytics = analytics;
        this.pushPrimer = pushPrimer;
        this.appointmentFormatter = appointmentFormatter;
        this.loginLoader = loginLoader;
        this.appointmentLoader = appointmentLoader;
        this.secureMessageFetcher = secureMessageFetcher;
        this.testResultsLoader = testResultsLoader;
        this.pushPrimingToggle = pushPrimingToggle;
        this.bustCache = arguments != null && arguments.getBoolean("bustCache", false);
        this.listState = new AppointmentListState(this);
        // The screen opens loading: the first fetch is dispatched as soon as the view exists.
        this.listState.loading = true;
    }

    /** Runs an action of this package once the session token is valid. */
    public final void dispatch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> action) {
        checkJwtToken(() -> {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
            return Unit.INSTANCE;
        });
    }

    /** Ends or starts the loading state; ending it also ends a pull-to-refresh. */
    public final void setLoading(boolean loading) {
        listState.loading = loading;
        if (!loading) {
            listState.refreshing = false;
        } else if (view != null) {
            view.showLoadingMessage();
        }
        listState.notifyChange();
    }

    @Override
    public final void onScheduleClicked() {
        getView().goToWeldeVel();
    }

    @Override
    public final void onRefresh() {
        listState.refreshing = true;
        listState.notifyChange();
        getView().refreshAppointments();
    }

    /** The row's button: joins a telehealth visit, or fetches the self check-in page. */
    @Override
    public final void onAppointmentClicked(Appointment appointment) {
        AppointmentFormatter.AppointmentStatus status = appointment.getDisplayCheckInStatus();
        if (status == AppointmentFormatter.AppointmentStatus.TELEHEALTH) {
            getView().startTelehealthSessionInBrowser(appointment);
        } else if (status == AppointmentFormatter.AppointmentStatus.CHECKIN || status == AppointmentFormatter.AppointmentStatus.CONTINUE_CHECKIN || status == AppointmentFormatter.AppointmentStatus.UPDATE_CHECKIN) {
            setLoading(true);
            dispatch(new FetchSelfCheckInAction(this, appointment.getPatientId(), appointment.getId()));
        }
    }

    @Override
    public final void onAppointmentTapped(AppointmentModel appointmentModel) {
        pendingAppointment = appointmentModel;
        getView().goToSelectAppointment(appointmentModel.appointment);
    }

    @Override
    public final void onEventDismissed(AppointmentModel appointmentModel) {
    }

    /** "View all" of a year: that year's past visits. */
    @Override
    public final void onViewAllClicked(Appointment appointmentGroup) {
        getView().goToAllAppointments(new YearlyAppointments(appointmentGroup.getAppointmentYear(), appointments));
    }
}
