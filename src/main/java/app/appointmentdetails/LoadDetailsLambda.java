/*
 * Zero-argument function that captures the check-in request values and, when invoked, launches
 * FetchSelfCheckInUrlLambda with them in the view model's viewModelScope.
 * AppointmentDetailsViewModel.loadCheckInUrl creates it and passes it to checkJwtToken.
 */
package app.appointmentdetails;

import androidx.lifecycle.ViewModelKt;

import app.appointment.usecase.AppointmentFormatter.AppointmentStatus;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoadDetailsLambda extends Lambda implements Function0 {
    public final AppointmentDetailsViewModel viewModel;
    public final String $userPatientId;
    public final String $contextId;
    public final AppointmentStatus $type;

    public LoadDetailsLambda(AppointmentDetailsViewModel viewModel, String userPatientId, String contextId, AppointmentStatus type) {
        super(0);
        this.viewModel = viewModel;
        this.$userPatientId = userPatientId;
        this.$contextId = contextId;
        this.$type = type;
    }

    @Override
    public final Object invoke() {
        AppointmentDetailsViewModel viewModel = this.viewModel;
        // loadCheckInUrl receives the context id first, but this lambda stores and forwards the
        // user patient id first. Both are Strings, so the compiler does not check this order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSelfCheckInUrlLambda(viewModel, this.$userPatientId, this.$contextId, this.$type));
        return Unit.INSTANCE;
    }
}
