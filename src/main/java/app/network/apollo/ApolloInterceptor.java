package app.network.apollo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.json.adapters.o_2;
import app.json.adapters.z_2;

public final class ApolloInterceptor implements d3.a_2 {
    public static final Companion Companion = new Companion(0);
    public final v2.g_2 requestComposer;
    public final HttpFetcher fetcher;
    public final List<RawHttpFetcher> delegates;
    public final boolean cacheEnabled;
    public final FetcherDelegate delegate;

    public ApolloInterceptor(v2.c_2 requestComposer, HttpFetcher fetcher, ArrayList delegates, boolean cacheEnabled) {
        this.requestComposer = requestComposer;
        this.fetcher = fetcher;
        // The list is held by reference, so later changes decide which delegates a() cancels.
        this.delegates = delegates;
        this.cacheEnabled = cacheEnabled;
        // Created once per interceptor and bound to this instance's fetcher.
        delegate = new FetcherDelegate();
    }

    /**
     * Returns a copy of the response tagged with requestUuid. It carries the HTTP response headers
     * as an HttpHeadersContext.
     */
    public static final u2.e_2 applyHeaders(ApolloInterceptor transport, u2.e_2 response, UUID requestUuid, v2.h_2 httpResponse, long startMillis) {
        u2.e_2.a_2 builder = response.a();
        builder.b = requestUuid;
        System.currentTimeMillis();
        int statusCode = httpResponse.a;
        List<v2.e_2> headers = httpResponse.b;
        HttpHeadersContext context = new HttpHeadersContext(headers);
        builder.d = builder.d.d(context);
        return builder.a();
    }

    @Override
    public final void a() {
        // Delegates are cancelled in list order, and the main fetcher is cancelled last.
        Iterator<RawHttpFetcher> iterator = delegates.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
        fetcher.cancel();
    }

    @Override
    public final <D extends z_2.a_2> we.b_2<u2.e_2<D>> b(u2.d_2<D> request) {
        o_2 adapters = request.c.a(o_2.d);
        // The HTTP request is composed here, once per call to b, before the returned object is
        // used.
        v2.f_2 httpRequest = requestComposer.a(request);
        ExecuteFlow block = new ExecuteFlow(this, httpRequest, request, adapters, null);
        return new we.o_2<>(block);
    }

    /**
     * Forwards fetch to the outer fetcher. Its own cancel does nothing, so only a() cancels that
     * fetcher.
     */
    public final class FetcherDelegate implements RawHttpFetcher {
        @Override
        public final void cancel() {}

        @Override
        public final Object fetch(v2.f_2 request, be.d_2 continuation) {
            return ApolloInterceptor.this.fetcher.fetch(request, continuation);
        }
    }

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
