package app.appointmentdetails;

import app.model.AppointmentType;
import coroutines.Launcher;
import lang.NoValue;
import lang.functions.Invokable;
import lang.internal.AbstractLambda;

/**
 * The captured values are passed unchanged to FetchSelfCheckInUrlLambda, whose constructor takes
 * userPatientId before contextId.
 */
public final class LoadDetailsLambda extends AbstractLambda implements Invokable {
    public final AppointmentDetailsViewModel viewModel;
    public final String $userPatientId;
    public final String $contextId;
    public final AppointmentType $type;

    public LoadDetailsLambda(AppointmentDetailsViewModel viewModel, String userPatientId, String contextId, AppointmentType type) {
        super(0);
        this.viewModel = viewModel;
        this.$userPatientId = userPatientId;
        this.$contextId = contextId;
        this.$type = type;
    }

    @Override
    public final Object invoke() {
        AppointmentDetailsViewModel viewModel = this.viewModel;
        // launch returns immediately, so invoke finishes before the URL fetch does.
        Launcher.launch(androidx.activity.k_2.p(viewModel), null, 0, new FetchSelfCheckInUrlLambda(viewModel, this.$userPatientId, this.$contextId, this.$type, null), 3);
        return NoValue.INSTANCE;
    }
}
