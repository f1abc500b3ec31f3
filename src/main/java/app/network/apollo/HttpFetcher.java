/*
 * Models an HTTP call as a continuation-passing fetch yielding an HttpResponse, plus a cancel
 * hook.
 */
package app.network.apollo;

import com.apollographql.apollo3.api.http.HttpRequest;
import com.apollographql.apollo3.api.http.HttpResponse;

import kotlin.coroutines.Continuation;

public interface HttpFetcher {
    void cancel();

    Object fetch(HttpRequest request, Continuation<? super HttpResponse> continuation);
}
