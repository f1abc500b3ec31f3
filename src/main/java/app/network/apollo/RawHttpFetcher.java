package app.network.apollo;

import com.apollographql.apollo3.api.http.HttpRequest;

import kotlin.coroutines.Continuation;

/**
 * Fetcher stage that can be registered with {@link ApolloInterceptor}.
 */
public interface RawHttpFetcher {
    /**
     * ApolloInterceptor.dispose calls this on each delegate before it cancels its main fetcher.
     */
    void cancel();

    Object fetch(HttpRequest request, Continuation continuation);
}
