/*
 * Holds the state of a suspended mockLoginWithAthena call on RestDataSourceImpl. On resume it
 * stores the value, flags stateLabel and calls that method again with null arguments and itself as
 * the continuation.
 */
package app.datasource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.syvilia.network.datasource.RestDataSourceImpl", f = "RestDataSourceImpl.kt", l = {78, 79, 82, 96}, m = "mockLoginWithAthena")
public final class MockLoginContinuation extends ContinuationImpl {
    public Function1 onFailure;
    public Object result;
    public int stateLabel;

    // The only field the constructor sets. dataSource, username, password, code, onResult and
    // onFailure are never assigned in this class and start as null.
    public final RestDataSourceImpl implementation;

    public RestDataSourceImpl dataSource;

    public String username;

    public String password;

    public String code;

    public Function2 onResult;

    public MockLoginContinuation(RestDataSourceImpl implementation, Continuation<? super MockLoginContinuation> continuation) {
        super((Continuation) continuation);
        this.implementation = implementation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes stateLabel negative; for example, 2 becomes -2147483646.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.implementation.mockLoginWithAthena(null, null, null, null, this);
    }
}
