/*
 * Carries a response's header list in an Apollo execution context as a single element identified
 * by the KEY singleton. Lookup, removal and folding each treat it as a one-element context. plus
 * hands merging to Apollo's default implementation.
 */
package app.network.apollo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.EmptyExecutionContext;
import com.apollographql.apollo3.api.ExecutionContext;
import com.apollographql.apollo3.api.http.HttpHeader;
import kotlin.jvm.functions.Function2;

/**
 * Execution context element that carries the headers of an HTTP response.
 */
public final class HttpHeadersContext implements ExecutionContext.Element {
    public static final Key KEY = new Key(0);
    public final List<HttpHeader> headers;

    public HttpHeadersContext(List headers) {
        this.headers = headers;
    }

    @Override
    public final <E extends ExecutionContext.Element> E get(ExecutionContext.Key<E> key) {
        // Key does not override equals, so only the KEY instance matches; any other key gives
        // null, even a newly built Key.
        return !Intrinsics.areEqual(getKey(), key) ? null : (E) this;
    }

    @Override
    public final ExecutionContext minusKey(ExecutionContext.Key<?> key) {
        // Removing KEY yields the empty context. Removing any other key leaves this element in place.
        return Intrinsics.areEqual(getKey(), key) ? EmptyExecutionContext.INSTANCE : this;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Applies the operation exactly once, with this element as the only item folded.
        return operation.invoke(initial, this);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ExecutionContext.DefaultImpls.plus(this, context);
    }

    @Override
    public final ExecutionContext.Key<?> getKey() {
        return KEY;
    }

    public static final class Key implements ExecutionContext.Key<HttpHeadersContext> {
        private Key() {}

        public Key(int marker) {
            this();
        }
    }
}
