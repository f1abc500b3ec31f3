package app.network.apollo;

import com.apollographql.apollo3.exception.ApolloNetworkException;

import if_.a0_2;
import if_.d0_2;
import if_.e0_2;
import if_.t_2;
import if_.w_2;
import if_.y_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import je.l_2;

import ke.o_2;

import te.k_2;

import v2.j_2;

import yd.g0_2;
import yd.p_2;

public final class HttpNetworkFetcher implements HttpFetcher {
    public final if_.e_2.a_2 httpClient;

    public HttpNetworkFetcher(y_2 client) {
        httpClient = client;
    }

    /**
     * Does nothing. Cancellation goes only through the handler attached to each call.
     */
    @Override
    public final void cancel() {}

    @Override
    public final Object fetch(v2.f_2 request, be.d_2<? super v2.h_2> continuation) {
        // Every outcome below resumes this wrapper, and its result is returned at the end.
        k_2 cancellable = new k_2<>(1, ce.d_2.b(continuation));
        cancellable.v();
        a0_2.a_2 builder = new a0_2.a_2();
        builder.g(request.b);
        builder.c = androidx.activity.k_2.A(request.c).e();
        int method = request.a;
        IOException failure = null;
        // Only method 1 is sent as GET. Every other value is sent as POST.
        if (method == 1) {
            builder.d("GET", null);
        } else {
            v2.d_2 body = request.d;
            // This throws before any call exists, so no cancel handler is attached for a POST that
            // has no body.
            if (body == null) {
                throw new IllegalStateException("HTTP POST requires a request body");
            }
            builder.d("POST", new RequestBodyAdapter(body));
        }
        a0_2 httpRequest = builder.a();
        if_.e_2 call = httpClient.b(httpRequest);
        // The handler is attached before the blocking execute, so cancelling it during that call
        // reaches the request.
        cancellable.j(new CancelOnDispose(call));
        e0_2 response = null;
        try {
            // IOException is caught rather than thrown, so network failures resume the
            // continuation instead of escaping fetch.
            response = call.i();
        } catch (IOException e) {
            failure = e;
        }
        if (failure != null) {
            // Only IOException becomes ApolloNetworkException. Other exceptions leave fetch
            // unwrapped.
            ApolloNetworkException exception = new ApolloNetworkException("Failed to execute GraphQL http network request", failure);
            cancellable.resumeWith(new xd.k_2.b_2(exception));
        } else {
            int statusCode = response.h;
            ArrayList headerList = new ArrayList<>();
            // The body is passed on without being read here.
            xf.h_2 body = response.k.i();
            t_2 headers = response.j;
            // headers are stored as alternating name/value pairs
            oe.d_2 indices = oe.k_2.c(0, headers.e.length / 2);
            // The result is a list of pairs, not a map, so repeated header names and their order
            // are kept.
            ArrayList mapped = new ArrayList<>(p_2.f(indices, 10));
            Iterator iterator = indices.iterator();
            while (((oe.e_2) iterator).g) {
                int index = ((g0_2) iterator).nextInt();
                mapped.add(new v2.e_2(headers.c(index), headers.f(index)));
            }
            headerList.addAll(mapped);
            v2.h_2 httpResponse = new v2.h_2(statusCode, headerList, body);
            q5.a_2.L(httpResponse);
            cancellable.resumeWith(httpResponse);
        }
        return cancellable.u();
    }

    /**
     * The cause argument is ignored. Any invocation cancels the wrapped call.
     */
    public static final class CancelOnDispose extends o_2 implements l_2 {
        public final if_.e_2 call;

        public CancelOnDispose(if_.e_2 call) {
            super(1);
            this.call = call;
        }

        @Override
        public final Object invoke(Object cause) {
            call.cancel();
            return xd.t_2.a;
        }
    }

    public static final class RequestBodyAdapter extends d0_2 {
        public final v2.d_2 body;

        public RequestBodyAdapter(v2.d_2 body) {
            super();
            this.body = body;
        }

        /**
         * The length is passed straight through from the wrapped body.
         */
        @Override
        public final long a() {
            return body.getContentLength();
        }

        @Override
        public final w_2 b() {
            return w_2.a_2.a(body.a());
        }

        @Override
        public final boolean d() {
            // True only when the wrapped body is a j_2.
            return body instanceof j_2;
        }

        @Override
        public final void e(xf.g_2 sink) throws IOException {
            body.b(sink);
        }
    }
}
