/*
 * Starts the self-check-in landing request. login wraps the success callback in
 * StringCallbackAdapter and the failure callback in ExceptionCallbackAdapter. It builds a
 * SelfCheckInLandingMutation from the two context strings and passes everything, with the
 * coroutine continuation, to the data source.
 */
package app.appointment.usecase;

import app.datasource.ContinuationRestDataSource;
import app.graphql.SelfCheckInLandingMutation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import javax.inject.Inject;

public final class LoginLoader {
    public final ContinuationRestDataSource client;

    @Inject
    public LoginLoader(ContinuationRestDataSource client) {
        super();
        this.client = client;
    }

    public final Object login(Function1<? super String, Unit> onSuccess,
            Function1<? super Exception, Unit> onFailure,
            String mobileOfficeContext,
            String appointmentContext,
            Continuation<? super Unit> continuation) {

        Object result = this.client.fetchSelfCheckInLanding(new StringCallbackAdapter(onSuccess),
                new ExceptionCallbackAdapter(onFailure),
                new SelfCheckInLandingMutation(mobileOfficeContext, appointmentContext),
                continuation);

        // Returning the suspension marker lets the calling coroutine suspend until the data source
        // resumes it. Any other result means the call finished at once, so Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
