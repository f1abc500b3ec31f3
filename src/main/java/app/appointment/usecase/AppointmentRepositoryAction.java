package app.appointment.usecase;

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

    /**
     * Wraps both callbacks and runs the query through the data source.
     */
    public final Object loadAppointments(je.l_2<? super List<AmplitudeContextQuery.GetPatient>, xd.t_2> function1, je.l_2<? super Exception, xd.t_2> function12, be.d_2<? super xd.t_2> continuation) {
        Object fetchMessages = this.repository.fetchMessages(new SuccessCallbackAdapter(function1), new FailureCallbackAdapter(function12), new AmplitudeContextQuery(), continuation);
        // Passes the suspension marker through when the fetch suspends and otherwise reports
        // completion.
        return fetchMessages == ce.a_2.COROUTINE_SUSPENDED ? fetchMessages : xd.t_2.a;
    }
}
