package app.network.apollo;

/**
 * Fetcher stage that can be registered with {@link ApolloInterceptor}.
 */
public interface RawHttpFetcher {
    /**
     * ApolloInterceptor.a calls this on each delegate before it cancels its main fetcher.
     */
    void cancel();

    Object fetch(v2.f_2 request, be.d_2 continuation);
}
