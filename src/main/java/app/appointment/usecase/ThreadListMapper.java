/*
 * Takes the options list out of a GetMockInfo response and passes it to onSuccess unchanged.
 */
package app.appointment.usecase;

import java.util.List;

import app.graphql.MockDataQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThreadListMapper extends Lambda implements Function1 {
    public final Function1<List<MockDataQuery.Option>, Unit> onSuccess;

    public ThreadListMapper(Function1<? super List<MockDataQuery.Option>, Unit> remoteOptionsApplier) {
        super(1);
        this.onSuccess = (Function1) remoteOptionsApplier;
    }

    @Override
    public final Object invoke(Object it) {
        MockDataQuery.GetMockInfo response = (MockDataQuery.GetMockInfo) it;
        // Nothing happens when the response or its options list is null: onSuccess is skipped and
        // no error is reported. An empty options list is still passed on.
        if (response != null) {
            List<MockDataQuery.Option> options = response.options;
            if (options != null) {
                this.onSuccess.invoke(options);
            }
        }
        return Unit.INSTANCE;
    }
}
