/*
 * Fetches a patient list through the argument-free AmplitudeContextQuery. It wraps the caller's
 * callbacks in SuccessCallbackAdapter and FailureCallbackAdapter so the data source can invoke
 * them untyped. When the data source suspends, its suspension marker is returned; otherwise the
 * method returns Unit.
 */
package app.appointment.usecase;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import app.datasource.ContinuationRestDataSource;

import app.graphql.AmplitudeContextQuery;

import java.util.List;

import javax.inject.Inject;

public final class AppointmentRepositoryAction {
    public final ContinuationRestDataSource repository;

    @Inject
    public AppointmentRepositoryAction(ContinuationRestDataSource continuationRestDataSource) {
        this.repository = continuationRestDataSource;
    }

    public final Object loadAppointments(Function1<? super List<AmplitudeContextQuery.GetPatient>, Unit> function1, Function1<? super Exception, Unit> function12, Continuation<? super Unit> continuation) {
        // Both callbacks and the continuation go to the data source unchanged apart from the
        // wrapping.
        Object fetchMessages = this.repository.fetchAmplitudeContexts(new SuccessCallbackAdapter(function1), new FailureCallbackAdapter(function12), new AmplitudeContextQuery(), continuation);
        return fetchMessages == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchMessages : Unit.INSTANCE;
    }
}
