package net.elvilio;

import xd.t_2;

@de.e_2(c = "com.apollographql.apollo3.network.ws.SubscriptionWsProtocol$Factory$1", f = "SubscriptionWsProtocol.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionFactoryContinuation extends de.i_2 implements je.l_2 {
    // The 1 matches invoke, which takes one argument, the continuation.
    public SubscriptionFactoryContinuation(be.d_2<? super SubscriptionFactoryContinuation> continuation) {
        super(1, (be.d_2) continuation);
    }

    @Override
    public final be.d_2<t_2> create(be.d_2<?> continuation) {
        return (be.d_2<t_2>) (be.d_2) (new SubscriptionFactoryContinuation((be.d_2) continuation));
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each call runs on a fresh instance from create, so no state carries over between
        // invocations.
        return ((SubscriptionFactoryContinuation) (be.d_2) this.create((be.d_2) continuation)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q5.a_2.L(result);
        return null;
    }
}
