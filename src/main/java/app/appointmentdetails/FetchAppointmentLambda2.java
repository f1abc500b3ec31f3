/*
 * Zero-argument function that, when invoked, launches FetchAppointmentLambda as a coroutine in the
 * view model's viewModelScope and returns Unit. Because it runs in that scope, the coroutine is
 * tied to the view model's lifetime and is cancelled when the view model is cleared.
 */
package app.appointmentdetails;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FetchAppointmentLambda2 extends Lambda implements Function0 {
    public final AppointmentDetailsViewModel viewModel;

    public FetchAppointmentLambda2(AppointmentDetailsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchAppointmentLambda(this.viewModel));
        return Unit.INSTANCE;
    }
}
