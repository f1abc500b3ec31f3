/*
 * Dagger module that wires the app's networking: the OkHttp clients, the Apollo GraphQL client,
 * the Retrofit instance and its API proxy, the image pipeline settings and the data sources built
 * on them. Every provider is @Singleton, so Dagger builds each object once per component and hands
 * that instance to any provider that asks for it. The GraphQL client takes its address from
 * Domain.getPlatformApiBaseUrl and Retrofit takes its address from Domain.getBaseUrl. Both run
 * over an injected OkHttpClient. The data sources then sit on the ApolloClient, or on the
 * ApiService proxy together with Retrofit.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiService;

import app.datasource.ContinuationRestDataSource;
import app.datasource.DevSettingsStore;
import app.datasource.GraphQLDataSourceImpl;
import app.datasource.RestDataSource;
import app.datasource.RestDataSourceImpl;
import app.datasource.SharedPreferencesDevSettingsStore;

import com.syvilia.network.model.DevSettingsState;
import com.syvilia.network.model.Domain;
import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ExecutionContext;
import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer;
import com.apollographql.apollo3.network.NetworkTransport;
import com.apollographql.apollo3.network.http.DefaultHttpEngine;
import com.apollographql.apollo3.network.http.HttpEngine;
import com.apollographql.apollo3.network.http.HttpNetworkTransport;
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine;
import com.apollographql.apollo3.network.ws.SubscriptionWsProtocol;
import com.apollographql.apollo3.network.ws.WebSocketEngine;
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public final class NetworkModule {
    public NetworkModule() {
    }

    /**
     * Builds the GraphQL client step by step. Queries and mutations go over HTTP and subscriptions
     * over a WebSocket, both to the platform API address and both through the injected OkHttp
     * client.
     */
    @Provides
    @Singleton
    public final ApolloClient getApolloClient(Domain domain, OkHttpClient okHttpClient) {
        ApolloClient.Builder builder = new ApolloClient.Builder();
        String serverUrl = domain.getPlatformApiBaseUrl();
        HttpEngine builderHttpEngine = new DefaultHttpEngine(okHttpClient);
        WebSocketEngine builderWebSocketEngine = new DefaultWebSocketEngine(okHttpClient);
        // A missing platform URL fails here with IllegalStateException, before any transport is
        // built.
        if (serverUrl == null) {
            throw new IllegalStateException("Apollo: 'serverUrl' is required".toString());
        }
        HttpNetworkTransport.Builder transportBuilder = new HttpNetworkTransport.Builder();
        String transportUrl = serverUrl;
        HttpEngine httpEngine = builderHttpEngine;
        if (httpEngine != null) {
            transportBuilder.httpEngine(httpEngine);
        }
        ArrayList interceptors = new ArrayList();
        // The transport gets exactly the builder's HTTP interceptors (none) and nothing left over.
        transportBuilder.interceptors(interceptors);
        DefaultHttpRequestComposer requestComposer;
        if (transportUrl != null) {
            requestComposer = new DefaultHttpRequestComposer(transportUrl);
        } else {
            requestComposer = null;
        }
        if (requestComposer == null) {
            throw new IllegalStateException("No HttpRequestComposer found. Use 'httpRequestComposer' or 'serverUrl'".toString());
        }
        HttpEngine engine = httpEngine;
        if (engine == null) {
            // Fallback client with 60 second timeouts.
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            clientBuilder.connectTimeout(60000L, unit);
            clientBuilder.readTimeout(60000L, unit);
            OkHttpClient fallbackClient = clientBuilder.build();
            engine = new DefaultHttpEngine(fallbackClient);
        }
        ArrayList transportInterceptors = interceptors;
        // The composer turns each operation into an HTTP request to transportUrl, and the engine
        // sends it through the injected OkHttp client.
        HttpNetworkTransport networkTransport = transportBuilder.httpRequestComposer(requestComposer).httpEngine(engine).interceptors(transportInterceptors).build();
        String subscriptionUrl = serverUrl;
        NetworkTransport subscriptionTransport;
        // serverUrl was already checked as non-null, so subscriptions take the WebSocket branch
        // below.
        if (subscriptionUrl == null) {
            subscriptionTransport = networkTransport;
        } else {
            WebSocketNetworkTransport.Builder webSocketBuilder = new WebSocketNetworkTransport.Builder();
            WebSocketEngine webSocketFactory = builderWebSocketEngine;
            if (webSocketFactory != null) {
                webSocketBuilder.webSocketEngine(webSocketFactory);
            }
            ArrayList webSocketInterceptors = new ArrayList();
            WebSocketEngine configuredFactory = webSocketFactory;
            WebSocketEngine factory = configuredFactory == null ? new DefaultWebSocketEngine() : configuredFactory;
            SubscriptionWsProtocol.Factory protocolFactory = new SubscriptionWsProtocol.Factory();
            // Subscriptions use the SubscriptionWsProtocol over a socket to the same URL with no
            // extra headers, and the socket closes after 60000 ms (60 s) with nothing active on
            // it.
            subscriptionTransport = webSocketBuilder.serverUrl(subscriptionUrl).headers(webSocketInterceptors).webSocketEngine(factory).idleTimeoutMillis(60000L).protocol(protocolFactory).build();
        }
        // No custom scalar adapters are registered, and the builder's own execution context is
        // passed through unchanged.
        CustomScalarAdapters scalarAdapters = CustomScalarAdapters.Empty;
        ExecutionContext executionContext = builder.getExecutionContext();
        return builder.networkTransport(networkTransport).customScalarAdapters(scalarAdapters).subscriptionNetworkTransport(subscriptionTransport).executionContext(executionContext).build();
    }

    /**
     * Yields a client whose only application interceptor is the injected Interceptor, which this
     * module binds to a TokenAuthInterceptor.
     */
    @Provides
    @Singleton
    public final OkHttpClient provideDefaultClient(Interceptor interceptor, HttpLoggingInterceptor retryInterceptor) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.interceptors().add(interceptor);
        return clientBuilder.build();
    }

    /**
     * The interceptor asks the provider for the token on every request, so a changed token applies
     * without rebuilding any client.
     */
    @Provides
    @Singleton
    public final Interceptor getAuthInterceptor(Provider<String> provider, DevSettingsState devSettings) {
        return new TokenAuthInterceptor(provider, devSettings);
    }

    /**
     * Same construction as provideDefaultClient: a fresh builder with the injected Interceptor as
     * its only application interceptor.
     */
    @Provides
    @Singleton
    public final OkHttpClient provideInterceptedClient(Interceptor interceptor, HttpLoggingInterceptor retryInterceptor) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.interceptors().add(interceptor);
        return clientBuilder.build();
    }

    /**
     * Level BODY logs request and response lines, headers and full bodies, so each body is read
     * into memory to print it.
     */
    @Provides
    @Singleton
    public final HttpLoggingInterceptor provideRetryPolicy() {
        HttpLoggingInterceptor retryInterceptor = new HttpLoggingInterceptor();
        retryInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return retryInterceptor;
    }

    // Builds the image pipeline from the initialized factory, creating and caching its parts on first use.
    @Provides
    @Singleton
    public final ImagePipeline provideImagePipeline() {
        ImagePipelineFactory factory = ImagePipelineFactory.getInstance();
        Objects.requireNonNull(factory, "ImagePipelineFactory was not initialized!");
        // The factory creates its parts on first use and caches the pipeline, so injection and any
        // other caller of the factory see the same pipeline.
        return factory.getImagePipeline();
    }

    /**
     * Images are fetched through the injected OkHttp client, so image requests pass through that
     * client's interceptors.
     */
    @Provides
    @Singleton
    public final ImagePipelineConfig provideImagePipelineConfig(Context context, OkHttpClient okHttpClient) {
        ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(context);
        configBuilder.setNetworkFetcher(new OkHttpNetworkFetcher(okHttpClient));
        return configBuilder.build();
    }

    /**
     * Developer settings are read from and written to the given SharedPreferences.
     */
    @Provides
    @Singleton
    public final DevSettingsStore providePreferenceStore(SharedPreferences preferences) {
        return new SharedPreferencesDevSettingsStore(preferences);
    }

    /**
     * The GraphQL data source runs its operations on the singleton ApolloClient and also takes the
     * developer settings state.
     */
    @Provides
    @Singleton
    public final ContinuationRestDataSource gqlGoodies(ApolloClient apolloClient, DevSettingsState state) {
        return new GraphQLDataSourceImpl(apolloClient, state);
    }

    // Validates the service interface and creates its proxy.
    @Provides
    @Singleton
    public final ApiService api(Retrofit retrofit) {
        // Retrofit proxies only interfaces, so a class declaration fails here with
        // IllegalArgumentException.
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks ApiService and all of its super-interfaces breadth-first and rejects any that
        // declares type parameters. For example, if ApiService extended Base<T>, the message would
        // read "Type parameters are unsupported on Base which is an interface of ApiService",
        // using the full class names.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(ApiService.class);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != ApiService.class) {
                    builder.append(" which is an interface of ");
                    builder.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        // Retrofit validates the methods itself (eagerly only when asked to) and builds the proxy;
        // every call on it is dispatched through retrofit.
        return retrofit.create(ApiService.class);
    }

    /**
     * The REST data source gets both the API proxy and the Retrofit instance behind it, plus the
     * token provider and the preferences.
     */
    @Provides
    @Singleton
    public final RestDataSource repository(ApiService apiService, Retrofit retrofit, SharedPreferences preferences, Provider<String> provider) {
        return new RestDataSourceImpl(apiService, retrofit, provider, preferences);
    }

    @Provides
    @Singleton
    public final OkHttpClient provideLoggingClient(HttpLoggingInterceptor loggingInterceptor) {
        // The REST client: the app's version, then the logging interceptor.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Application interceptors run in the order they were added, so whatever
        // AppVersionInterceptor changes in the request is already in place when the logger prints
        // it.
        clientBuilder.interceptors().add(new AppVersionInterceptor());
        clientBuilder.interceptors().add(loggingInterceptor);
        return clientBuilder.build();
    }

    @Provides
    @Singleton
    public final Retrofit provideRetrofit(OkHttpClient okHttpClient, Domain domain) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lets Gson write NaN and infinite doubles as JSON literals instead of throwing when it
        // serializes them.
        gsonBuilder.serializeSpecialFloatingPointValues();
        Gson gson = gsonBuilder.create();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        String baseUrl = domain.getBaseUrl();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        // HttpUrl.get throws IllegalArgumentException on a malformed URL.
        HttpUrl url = HttpUrl.get(baseUrl);
        List<String> segments = url.pathSegments();
        // The last path segment is empty only when the URL ends in a slash. A path of /v1/ gives
        // segments [v1, ""] and passes, and a bare host has path / with segments [""] and also
        // passes. A path of /v1 gives [v1] and throws, because Retrofit resolves relative endpoint
        // paths against the base and would drop v1.
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        builder.baseUrl(url);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        // Retrofit puts its built-in converters around the Gson factory and the platform's call
        // adapters after the builder's, and hands out unmodifiable lists.
        return builder.build();
    }
}
