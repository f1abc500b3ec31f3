package app.flow.intercept;

import kotlin.coroutines.EmptyCoroutineContext;

import app.network.apollo.ApolloInterceptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.network.NetworkTransport;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/**
 * Picks the upstream flow for an operation and, unless the context is EmptyCoroutineContext, makes
 * that flow run in the injected context.
 */
public final class FlowInterceptorImpl implements FlowInterceptor {
    public final NetworkTransport delegate;
    public final CoroutineDispatcher coroutineContext;

    public FlowInterceptorImpl(ApolloInterceptor interceptor,
                               NetworkTransport fetcher,
                               CoroutineDispatcher coroutineContext) {
        this.delegate = interceptor;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public Flow intercept(ApolloRequest operation) {
        Flow fetchedFlow;
        Operation namedAdapter = operation.getOperation();
        // Only Query and Mutation operations are accepted; any other type throws
        // IllegalStateException.
        if (namedAdapter instanceof Query) {
            fetchedFlow = delegate.execute(operation);
        } else if (namedAdapter instanceof Mutation) {
            fetchedFlow = delegate.execute(operation);
        } else {
            throw new IllegalStateException("".toString());
        }

        CoroutineDispatcher outerContext = coroutineContext;
        // Looking up Job.Key in the context must give null, or IllegalArgumentException is thrown
        // before any flow is returned.
        boolean containsJob = outerContext.get(Job.Key) == null;
        if (!containsJob) {
            String message = "Flow context cannot contain job in it. " + "Had " + outerContext;
            throw new IllegalArgumentException(message.toString());
        }

        if (!Intrinsics.areEqual(outerContext, EmptyCoroutineContext.INSTANCE)) {
            // Run the upstream flow in the given context
            if (fetchedFlow instanceof FusibleFlow) {
                FusibleFlow iBuffer = (FusibleFlow) fetchedFlow;

                // An existing FusibleFlow is asked to rebuild itself with the context instead of being
                // wrapped a second time.
                fetchedFlow = iBuffer.fuse(outerContext, -3, BufferOverflow.SUSPEND);
            } else {
                fetchedFlow = new ChannelFlowOperatorImpl<>(fetchedFlow, outerContext, -3, BufferOverflow.SUSPEND);
            }
        }
        return fetchedFlow;
    }
}
