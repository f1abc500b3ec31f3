package app.appointmentdetails;

import coroutines.Launcher;
import lang.NoValue;
import lang.functions.Invokable;
import lang.internal.AbstractLambda;

public final class FetchAppointmentLambda2 extends AbstractLambda implements Invokable {
    public final AppointmentDetailsViewModel viewModel;

    public FetchAppointmentLambda2(AppointmentDetailsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only starts the fetch and returns NoValue at once; the result arrives later through the
        // view model.
        Launcher.launch(androidx.activity.k_2.p(this.viewModel), null, 0, new FetchAppointmentLambda(this.viewModel, null), 3);
        return NoValue.INSTANCE;
    }
}
