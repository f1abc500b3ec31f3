/*
 * A single-argument suspend lambda whose body does no work. invoke builds a fresh instance through
 * create and runs invokeSuspend with Unit; invokeSuspend rethrows a failed result and otherwise
 * returns null.
 */
package net.elvilio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.apollographql.apollo3.network.ws.SubscriptionWsProtocol$Factory$1", f = "SubscriptionWsProtocol.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionFactoryContinuation extends SuspendLambda implements Function1<Object, Object> {
    public SubscriptionFactoryContinuation(Continuation<? super SubscriptionFactoryContinuation> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Each call yields a new instance, so one lambda object can be started many times without
        // sharing state.
        return (Continuation<Unit>) (Continuation) (new SubscriptionFactoryContinuation((Continuation) continuation));
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SubscriptionFactoryContinuation) (Continuation) this.create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows the exception held in a failed Result; Unit passes straight
        // through, so a call from invoke always reaches return null.
        ResultKt.throwOnFailure(result);
        return null;
    }
}
