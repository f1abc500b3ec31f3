/*
 * Sends Apollo HTTP requests with OkHttp. fetch turns an Apollo HttpRequest into an OkHttp GET or
 * POST and runs it on the calling thread. It then converts the OkHttp response into an Apollo
 * HttpResponse holding the status, the headers and a streaming body. The result goes through a
 * cancellable continuation, and cancelling the coroutine cancels the OkHttp call through
 * CancelOnDispose.
 */
package app.network.apollo;

import com.apollographql.apollo3.api.http.HttpBody;
import com.apollographql.apollo3.api.http.HttpHeader;
import com.apollographql.apollo3.api.http.HttpMethod;
import com.apollographql.apollo3.api.http.HttpRequest;
import com.apollographql.apollo3.api.http.HttpResponse;
import com.apollographql.apollo3.exception.ApolloNetworkException;
import com.apollographql.apollo3.network.OkHttpExtensionsKt;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CancellableContinuationImpl;

import com.apollographql.apollo3.api.http.UploadsHttpBody;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import okio.BufferedSink;
import okio.BufferedSource;

public final class HttpNetworkFetcher implements HttpFetcher {
    public final Call.Factory httpClient;

    public HttpNetworkFetcher(OkHttpClient client) {
        httpClient = client;
    }

    @Override
    public final void cancel() {}

    @Override
    public final Object fetch(HttpRequest request, Continuation<? super HttpResponse> continuation) {
        // Wraps the caller's continuation the way suspendCancellableCoroutine does, so the request
        // can be tied to coroutine cancellation.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        Request.Builder builder = new Request.Builder();
        builder.url(request.getUrl());
        builder.headers(OkHttpExtensionsKt.toOkHttpHeaders(request.getHeaders()));
        HttpMethod method = request.getMethod();
        IOException failure = null;
        // Only HttpMethod.Get is sent as GET. Every other value is sent as POST.
        if (method == HttpMethod.Get) {
            builder.method("GET", null);
        } else {
            HttpBody body = request.getBody();
            if (body == null) {
                // A non-GET request without a body throws here, before any network call, and this
                // exception is not wrapped as an ApolloNetworkException.
                throw new IllegalStateException("HTTP POST requires a request body");
            }
            builder.method("POST", new RequestBodyAdapter(body));
        }
        Request httpRequest = builder.build();
        Call call = httpClient.newCall(httpRequest);
        // Registered before execute, so cancelling the coroutine while the blocking call runs also
        // cancels the OkHttp call.
        cancellable.invokeOnCancellation(new CancelOnDispose(call));
        Response response = null;
        try {
            response = call.execute();
        } catch (IOException e) {
            failure = e;
        }
        if (failure != null) {
            // Only IOException is caught. It is reported as an ApolloNetworkException with the
            // original error as its cause.
            ApolloNetworkException exception = new ApolloNetworkException("Failed to execute GraphQL http network request", failure);
            cancellable.resumeWith(ResultKt.createFailure(exception));
        } else {
            // Every status code, error codes included, is passed on as a normal response; nothing
            // here checks the status.
            int statusCode = response.code();
            ArrayList headerList = new ArrayList<>();
            // The body is passed on as an unread stream, not read into memory here.
            BufferedSource body = response.body().source();
            Headers headers = response.headers();
            // headers are stored as alternating name/value pairs
            IntRange indices = RangesKt.until(0, headers.size());
            // With two headers, for example, indices 0 and 1 yield two HttpHeader objects in
            // OkHttp's order; the range size sets the list's initial capacity.
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                int index = ((IntIterator) iterator).nextInt();
                mapped.add(new HttpHeader(headers.name(index), headers.value(index)));
            }
            headerList.addAll(mapped);
            HttpResponse httpResponse = new HttpResponse.Builder(statusCode).addHeaders(headerList).body(body).build();
            ResultKt.throwOnFailure(httpResponse);
            cancellable.resumeWith(httpResponse);
        }
        // Every path that reaches this line has already resumed the continuation, so getResult
        // returns the response or throws the failure instead of suspending.
        return cancellable.getResult();
    }

    public static final class CancelOnDispose extends Lambda implements Function1 {
        public final Call call;

        public CancelOnDispose(Call call) {
            super(1);
            this.call = call;
        }

        @Override
        public final Object invoke(Object cause) {
            // The cancellation cause is ignored; only the OkHttp call is cancelled.
            call.cancel();
            return Unit.INSTANCE;
        }
    }

    public static final class RequestBodyAdapter extends RequestBody {
        public final HttpBody body;

        public RequestBodyAdapter(HttpBody body) {
            super();
            this.body = body;
        }

        @Override
        public final long contentLength() {
            return body.getContentLength();
        }

        @Override
        public final MediaType contentType() {
            // MediaType.get throws if the wrapped body's content type string cannot be parsed.
            return MediaType.get(body.getContentType());
        }

        /**
         * A one-shot body tells OkHttp not to write it a second time, for example on a retry or
         * redirect.
         */
        @Override
        public final boolean isOneShot() {
            // True only when the wrapped body is an UploadsHttpBody.
            return body instanceof UploadsHttpBody;
        }

        @Override
        public final void writeTo(BufferedSink sink) throws IOException {
            body.writeTo(sink);
        }
    }
}
