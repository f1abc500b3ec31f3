/*
 * Requests the test results list. fetchTestResults wraps the result callback in
 * TestResultsCallbackMapper and the error callback in TestResultsExceptionCallback. It then sends
 * a new TestResultsQuery with the coroutine continuation through the injected data source.
 */
package app.appointment.usecase;

import app.datasource.ContinuationRestDataSource;
import app.graphql.TestResultsQuery;
import com.syvilia.core.model.TestResult;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class TestResultsLoader {
    public final ContinuationRestDataSource client;

    @Inject
    public TestResultsLoader(ContinuationRestDataSource client) {
        super();
        this.client = client;
    }

    public final Object fetchTestResults(Function1<? super List<TestResult>, Unit> callback,
                                         Function1<? super Exception, Unit> errorCallback,
                                         Continuation<? super Unit> continuation) {

        Object clientResponse = client.fetchTestResults(new TestResultsCallbackMapper(callback, this), new TestResultsExceptionCallback(errorCallback), new TestResultsQuery(), continuation);
        // The suspension marker is passed back up so the caller's coroutine suspends. Any other
        // value means the fetch completed at once, and Unit is returned.
        if ((clientResponse == CoroutineSingletons.COROUTINE_SUSPENDED)) {
            return clientResponse;
        }
        return Unit.INSTANCE;
    }
}
