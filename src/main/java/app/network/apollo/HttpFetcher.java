package app.network.apollo;

/**
 * Sends one composed request and hands the result to the given continuation.
 */
public interface HttpFetcher {
    void cancel();

    Object fetch(v2.f_2 request, be.d_2<? super v2.h_2> continuation);
}
