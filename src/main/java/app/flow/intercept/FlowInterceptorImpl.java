package app.flow.intercept;

import be.g_2;

import app.network.apollo.e_2;

import ke.n_2;

import te.d1_2;
import te.z_2;

import app.json.adapters.a0_2;
import app.json.adapters.d_2;
import app.json.adapters.w_2;

import ve.f_2;

import xe.h_2;
import xe.j_2;

/**
 * Picks the upstream flow for an operation and, unless n_2.a matches the context with g_2.e, makes
 * that flow run in the injected context.
 */
public final class FlowInterceptorImpl implements FlowInterceptor {
    public final d3.a_2 delegate;
    public final z_2 coroutineContext;

    public FlowInterceptorImpl(e_2 interceptor,
                               d3.a_2 fetcher,
                               z_2 coroutineContext) {
        this.delegate = interceptor;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public we.b_2 intercept(d_2 operation) {
        we.b_2 fetchedFlow;
        u2.z_2 namedAdapter = operation.a;
        // Only the a0_2 and w_2 adapter types are accepted; any other type throws
        // IllegalStateException.
        if (namedAdapter instanceof a0_2) {
            fetchedFlow = delegate.b(operation);
        } else if (namedAdapter instanceof w_2) {
            fetchedFlow = delegate.b(operation);
        } else {
            throw new IllegalStateException("".toString());
        }

        z_2 outerContext = coroutineContext;
        // Looking up d1_2.c in the context must give null, or IllegalArgumentException is thrown
        // before any flow is returned.
        boolean containsJob = outerContext.a(d1_2.c) == null;
        if (!containsJob) {
            String message = "Flow context cannot contain job in it. " + "Had " + outerContext;
            throw new IllegalArgumentException(message.toString());
        }

        if (!n_2.a(outerContext, g_2.e)) {
            // Run the upstream flow in the given context
            if (fetchedFlow instanceof j_2) {
                j_2 iBuffer = (j_2) fetchedFlow;

                // An existing j_2 is asked to rebuild itself with the context instead of being
                // wrapped a second time.
                fetchedFlow = iBuffer.a(outerContext, -3, f_2.SUSPEND);
            } else {
                fetchedFlow = new h_2<>(fetchedFlow, outerContext);
            }
        }
        return fetchedFlow;
    }
}
