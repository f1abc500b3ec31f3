/*
 * Holds the state of a suspended selfCheckInLanding call. On resume it stores the value, flags
 * stateLabel and re-enters selfCheckInLanding with null arguments and itself as the continuation.
 */
package app.datasource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.syvilia.network.datasource.RestDataSourceImpl", f = "RestDataSourceImpl.kt", l = {107}, m = "selfCheckInLanding")
public final class SelfCheckInLandingContinuation extends ContinuationImpl {
    public Function1 onSuccess;
    public Function1 onError;
    public Object result;
    public int stateLabel;
    public final RestDataSourceImpl dataSource;

    public SelfCheckInLandingContinuation(RestDataSourceImpl dataSource, Continuation<? super SelfCheckInLandingContinuation> completion) {
        super((Continuation) completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE makes stateLabel negative; for example, 1 becomes -2147483647.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.dataSource.selfCheckInLanding(null, null, null, null, null, this);
    }
}
