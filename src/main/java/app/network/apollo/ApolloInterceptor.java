/*
 * Serves as an Apollo network transport. execute composes the GraphQL operation into an HTTP
 * request and returns a flow built around it. applyHeaders rebuilds a response so it carries the
 * request id and the HTTP response headers. The transport holds a main fetcher and a list of extra
 * fetchers; dispose cancels the listed ones and then the main one.
 */
package app.network.apollo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer;
import com.apollographql.apollo3.api.http.HttpHeader;
import com.apollographql.apollo3.api.http.HttpRequest;
import com.apollographql.apollo3.api.http.HttpRequestComposer;
import com.apollographql.apollo3.api.http.HttpResponse;
import com.apollographql.apollo3.network.NetworkTransport;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ApolloInterceptor implements NetworkTransport {
    public static final Companion Companion = new Companion(0);
    public final HttpRequestComposer requestComposer;
    public final HttpFetcher fetcher;
    public final List<RawHttpFetcher> delegates;
    public final boolean cacheEnabled;
    public final FetcherDelegate delegate;

    public ApolloInterceptor(DefaultHttpRequestComposer requestComposer, HttpFetcher fetcher, ArrayList delegates, boolean cacheEnabled) {
        this.requestComposer = requestComposer;
        this.fetcher = fetcher;
        // The list is held by reference, so later changes decide which delegates dispose() cancels.
        this.delegates = delegates;
        this.cacheEnabled = cacheEnabled;
        // Created once per transport; it shares the main fetcher rather than owning one.
        delegate = new FetcherDelegate();
    }

    /**
     * Returns a new response built from the given one, tagged with requestUuid and an
     * HttpHeadersContext holding the HTTP response headers, so callers can read the headers
     * through HttpHeadersContext.KEY.
     */
    public static final ApolloResponse applyHeaders(ApolloInterceptor transport, ApolloResponse response, UUID requestUuid, HttpResponse httpResponse, long startMillis) {
        ApolloResponse.Builder builder = response.newBuilder();
        builder.requestUuid(requestUuid);
        System.currentTimeMillis();
        int statusCode = httpResponse.getStatusCode();
        List<HttpHeader> headers = httpResponse.getHeaders();
        HttpHeadersContext context = new HttpHeadersContext(headers);
        builder.addExecutionContext(context);
        return builder.build();
    }

    @Override
    public final void dispose() {
        Iterator<RawHttpFetcher> iterator = delegates.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
        fetcher.cancel();
    }

    @Override
    public final <D extends Operation.Data> Flow<ApolloResponse<D>> execute(ApolloRequest<D> request) {
        // The scalar adapters come from the request's own execution context and are passed to the
        // flow block with the composed request.
        CustomScalarAdapters adapters = request.getExecutionContext().get(CustomScalarAdapters.Key);
        // The HTTP request is composed here, once per call to execute, before the returned object is
        // used.
        HttpRequest httpRequest = requestComposer.compose(request);
        ExecuteFlow block = new ExecuteFlow(this, httpRequest, request, adapters);
        // FlowKt.flow builds a cold flow, so the block runs only when the flow is collected, once
        // per collector, each time reusing the same composed request.
        return FlowKt.flow(block);
    }

    /**
     * Forwards fetch to the outer fetcher. Its own cancel does nothing, so only dispose() cancels that
     * fetcher.
     */
    public final class FetcherDelegate implements RawHttpFetcher {
        @Override
        public final void cancel() {}

        @Override
        public final Object fetch(HttpRequest request, Continuation continuation) {
            return ApolloInterceptor.this.fetcher.fetch(request, continuation);
        }
    }

    /**
     * Holds configuration only: a server URL, a fetcher and an interceptor list that starts empty.
     */
    public static final class Builder {
        public String serverUrl;
        public HttpFetcher fetcher;
        public final ArrayList interceptors = new ArrayList<>();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(int marker) {
            this();
        }
    }
}
