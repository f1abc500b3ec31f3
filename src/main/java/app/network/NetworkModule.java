package app.network;

import a8.u_2;
import a8.w_2;
import a8.x_2;

import android.content.ContentResolver;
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
import com.facebook.imagepipeline.producers.h1_2;
import com.facebook.imagepipeline.producers.o0_2;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import app.network.apollo.e_2;

import net.elvilio.g_2;

import if_.v_2;
import if_.y_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import javax.inject.Singleton;

import n6.i_2;

import q6.f_2;

import r7.d_2;
import r7.m_2;

import t7.h_2;
import t7.i_2$a;
import t7.j_2;
import t7.k_2;
import t7.l_2;
import t7.p_2;

import app.json.adapters.o_2;
import app.json.adapters.q_2;

import v2.c_2;

import zf.a0_2;
import zf.b0_2;
import zf.s_2;

/**
 * Dagger module that provides the app-wide singletons: HTTP clients, the GraphQL client, Retrofit
 * and its API proxy, the image pipeline and the data sources.
 */
@Module
public final class NetworkModule {
    public NetworkModule() {
    }

    @Provides
    @Singleton
    public final t2.b_2 getApolloClient(Domain domain, y_2 okHttpClient) {
        t2.b_2.a_2 builder = new t2.b_2.a_2();
        String serverUrl = builder.e = domain.getPlatformApiBaseUrl();
        builder.f = new e3.a_2(okHttpClient);
        builder.g = new f3.a_2(okHttpClient);
        // Without a platform API base URL, this fails before any transport is built.
        if (serverUrl == null) {
            throw new IllegalStateException("Apollo: 'serverUrl' is required".toString());
        }
        e_2.a_2 transportBuilder = new e_2.a_2();
        transportBuilder.a = builder.e;
        e3.b_2 httpEngine = builder.f;
        if (httpEngine != null) {
            transportBuilder.b = httpEngine;
        }
        ArrayList interceptors = builder.c;
        // Clearing first leaves the transport with exactly the builder's interceptors and nothing
        // left over.
        transportBuilder.c.clear();
        transportBuilder.c.addAll(interceptors);
        String transportUrl = transportBuilder.a;
        c_2 requestComposer;
        if (transportUrl != null) {
            requestComposer = new c_2(transportUrl);
        } else {
            requestComposer = null;
        }
        if (requestComposer == null) {
            throw new IllegalStateException("No HttpRequestComposer found. Use 'httpRequestComposer' or 'serverUrl'".toString());
        }
        e3.b_2 engine = transportBuilder.b;
        if (engine == null) {
            // Fallback client with 60 second timeouts.
            y_2.a_2 clientBuilder = new y_2.a_2();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            clientBuilder.y = jf.b_2.b(60000L, unit);
            clientBuilder.z = jf.b_2.b(60000L, unit);
            y_2 fallbackClient = new y_2(clientBuilder);
            engine = new e3.a_2(fallbackClient);
        }
        ArrayList transportInterceptors = transportBuilder.c;
        e_2 networkTransport = new e_2(requestComposer, engine, transportInterceptors, false);
        // Subscriptions go to the same URL as queries. They use the HTTP transport only when that
        // URL is null.
        String subscriptionUrl = builder.e;
        d3.a_2 subscriptionTransport;
        if (subscriptionUrl == null) {
            subscriptionTransport = networkTransport;
        } else {
            g_2.a_2 webSocketBuilder = new g_2.a_2();
            f3.e_2 webSocketFactory = builder.g;
            if (webSocketFactory != null) {
                webSocketBuilder.b = webSocketFactory;
            }
            ArrayList webSocketInterceptors = webSocketBuilder.a;
            f3.e_2 configuredFactory = webSocketBuilder.b;
            f3.e_2 factory = configuredFactory == null ? new f3.a_2() : configuredFactory;
            f3.c_2.a_2 protocolFactory = new f3.c_2.a_2(null);
            subscriptionTransport = new g_2(subscriptionUrl, webSocketInterceptors, factory, 60000L, protocolFactory, null);
        }
        o_2 scalarAdapters = builder.a.a();
        ArrayList clientInterceptors = builder.b;
        q_2 executionContext = builder.d;
        return new t2.b_2(networkTransport, scalarAdapters, subscriptionTransport, clientInterceptors, executionContext);
    }

    @Provides
    @Singleton
    public final y_2 provideDefaultClient(v_2 interceptor, wf.a_2 retryInterceptor) {
        y_2.a_2 clientBuilder = new y_2.a_2();
        clientBuilder.c.add(interceptor);
        return new y_2(clientBuilder);
    }

    @Provides
    @Singleton
    public final v_2 getAuthInterceptor(Provider<String> provider) {
        return new TokenAuthInterceptor(provider);
    }

    @Provides
    @Singleton
    public final y_2 provideInterceptedClient(v_2 interceptor, wf.a_2 retryInterceptor) {
        y_2.a_2 clientBuilder = new y_2.a_2();
        clientBuilder.c.add(interceptor);
        return new y_2(clientBuilder);
    }

    @Provides
    @Singleton
    public final wf.a_2 provideRetryPolicy() {
        wf.a_2 retryInterceptor = new wf.a_2(0);
        retryInterceptor.c = 4;
        return retryInterceptor;
    }

    // Builds the image pipeline from the initialized factory, creating and caching its parts on first use.
    @Provides
    @Singleton
    public final h_2 provideImagePipeline() {
        l_2 factory = l_2.t;
        // The factory must be initialized before this provider runs.
        i_2.c(factory, "ImagePipelineFactory was not initialized!");
        if (factory.k == null) {
            factory.b.B().getClass();
            if (factory.n == null) {
                ContentResolver contentResolver = factory.b.getContext().getApplicationContext().getContentResolver();
                if (factory.m == null) {
                    k_2.b_2 producerFactoryMethod = factory.b.B().a;
                    Context context = factory.b.getContext();
                    w_2 poolFactory = factory.b.a();
                    // The byte array pool is created once on the pool factory and shared
                    // afterwards.
                    if (poolFactory.h == null) {
                        a8.v_2 poolConfig = poolFactory.a;
                        q6.c_2 trimmableRegistry = poolConfig.d;
                        x_2 poolParams = poolConfig.g;
                        u_2 poolStatsTracker = poolConfig.h;
                        poolFactory.h = new com.facebook.imagepipeline.memory.a_2(trimmableRegistry, poolParams, poolStatsTracker);
                    }
                    com.facebook.imagepipeline.memory.a_2 byteArrayPool = poolFactory.h;
                    if (factory.j == null) {
                        factory.b.A();
                        o7.a_2 animatedFactory = factory.a();
                        w7.b_2 firstDecoder;
                        w7.b_2 secondDecoder;
                        // Without an animated factory, both animated decoders are null and only
                        // the platform decoder is passed in.
                        if (animatedFactory != null) {
                            firstDecoder = animatedFactory.b();
                            secondDecoder = animatedFactory.c();
                        } else {
                            secondDecoder = null;
                            firstDecoder = null;
                        }
                        factory.b.w();
                        com.facebook.imagepipeline.platform.c_2 platformDecoder = factory.g();
                        factory.j = new w7.a_2(firstDecoder, secondDecoder, platformDecoder);
                    }
                    w7.b_2 imageDecoder = factory.j;
                    w7.e_2 progressiveConfig = factory.b.n();
                    factory.b.r();
                    boolean downsampleEnabled = factory.b.l();
                    factory.b.B().getClass();
                    t7.c_2 executorSupplier = factory.b.D();
                    w_2 bufferPoolFactory = factory.b.a();
                    factory.b.c();
                    f_2 bufferFactory = bufferPoolFactory.b(0);
                    factory.b.a().c();
                    androidx.appcompat.widget.l_2 bitmapCache = factory.c();
                    androidx.appcompat.widget.l_2 encodedCache = factory.d();
                    d_2 mainDiskCache = factory.e();
                    d_2 smallDiskCache = factory.h();
                    m_2 cacheKeyFactory = factory.b.k();
                    q7.b_2 bitmapFactory = factory.f();
                    factory.b.B().getClass();
                    factory.b.B().getClass();
                    factory.b.B().getClass();
                    factory.b.B().getClass();
                    t7.b_2 referenceFactory = factory.c;
                    factory.b.B().getClass();
                    int bitmapSetting = factory.b.B().e;
                    producerFactoryMethod.getClass();
                    factory.m = new t7.o_2(context, byteArrayPool, imageDecoder, progressiveConfig, false, downsampleEnabled, executorSupplier, bufferFactory, bitmapCache, encodedCache, mainDiskCache, smallDiskCache, cacheKeyFactory, bitmapFactory, referenceFactory, bitmapSetting);
                }
                t7.o_2 producerFactory = factory.m;
                o0_2 networkFetcher = factory.b.g();
                boolean resizeEnabled = factory.b.l();
                factory.b.B().getClass();
                h1_2 handoffQueue = factory.a;
                factory.b.r();
                factory.b.B().getClass();
                boolean diskCacheEnabled = factory.b.x();
                if (factory.l == null) {
                    factory.b.u();
                    factory.b.t();
                    factory.b.B().getClass();
                    factory.b.B().getClass();
                    factory.b.B().getClass();
                    factory.b.u();
                    factory.b.t();
                    boolean transcoderFlag = factory.b.B().d;
                    factory.l = new d8.f_2(null, null, transcoderFlag);
                }
                d8.f_2 transcoderFactory = factory.l;
                factory.b.B().getClass();
                factory.b.B().getClass();
                factory.b.B().getClass();
                factory.n = new p_2(contentResolver, producerFactory, networkFetcher, resizeEnabled, handoffQueue, false, diskCacheEnabled, transcoderFactory);
            }
            p_2 producerSequenceFactory = factory.n;
            Set<z7.e_2> requestListeners = factory.b.j();
            Set<z7.d_2> requestListeners2 = factory.b.b();
            i_2$a prefetchSupplier = factory.b.d();
            androidx.appcompat.widget.l_2 bitmapCache = factory.c();
            androidx.appcompat.widget.l_2 encodedCache = factory.d();
            factory.e();
            factory.h();
            m_2 cacheKeyFactory = factory.b.k();
            n6.k_2 suppressSupplier = factory.b.B().b;
            factory.b.B().getClass();
            factory.b.y();
            j_2 config = factory.b;
            // Stored in factory.k, so injection and any other caller of the factory see the same
            // pipeline.
            factory.k = new h_2(producerSequenceFactory, requestListeners, requestListeners2, prefetchSupplier, bitmapCache, encodedCache, cacheKeyFactory, suppressSupplier, null, config);
        }
        return factory.k;
    }

    @Provides
    @Singleton
    public final t7.i_2 provideImagePipelineConfig(Context context, y_2 okHttpClient) {
        t7.i_2.c_2 companion = t7.i_2.w;
        t7.i_2.b_2 configBuilder = new t7.i_2.b_2(context);
        // The config is tied to the injected client instead of a new one.
        configBuilder.b = new p7.c_2(okHttpClient);
        return new t7.i_2(configBuilder);
    }

    @Provides
    @Singleton
    public final DevSettingsStore providePreferenceStore(SharedPreferences preferences) {
        return new SharedPreferencesDevSettingsStore(preferences);
    }

    @Provides
    @Singleton
    public final ContinuationRestDataSource gqlGoodies(t2.b_2 apolloClient, DevSettingsState state) {
        return new GraphQLDataSourceImpl(apolloClient, state);
    }

    // Validates the service interface and creates its proxy.
    @Provides
    @Singleton
    public final ApiService api(b0_2 retrofit) {
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks ApiService and all of its super-interfaces breadth-first, and rejects any that
        // declare type parameters. The error names ApiService when the generic type is inherited.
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
        // When retrofit.g is set, every declared non-static method is passed to retrofit.b at this
        // point. Default methods are skipped when platform.a is true.
        if (retrofit.g) {
            zf.w_2 platform = zf.w_2.c;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every call on the returned proxy is dispatched to an a0_2 built around retrofit.
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class}, new a0_2(retrofit));
    }

    @Provides
    @Singleton
    public final RestDataSource repository(ApiService apiService, b0_2 retrofit, SharedPreferences preferences, Provider<String> provider) {
        // RestDataSourceImpl takes the token provider before preferences. This is not the order of
        // this method's parameters.
        return new RestDataSourceImpl(apiService, retrofit, provider, preferences);
    }

    @Provides
    @Singleton
    public final y_2 provideLoggingClient(wf.a_2 loggingInterceptor) {
        // This client has the wf.a_2 instance as its only added interceptor.
        y_2.a_2 clientBuilder = new y_2.a_2();
        clientBuilder.c.add(loggingInterceptor);
        return new y_2(clientBuilder);
    }

    @Provides
    @Singleton
    public final b0_2 provideRetrofit(y_2 okHttpClient, Domain domain) {
        com.google.gson.d_2 gsonBuilder = new com.google.gson.d_2();
        gsonBuilder.l = true;
        Gson gson = gsonBuilder.a();
        b0_2.a_2 builder = new b0_2.a_2();
        builder.b = okHttpClient;
        String baseUrl = domain.getBaseUrl();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        if_.u_2.k.getClass();
        if_.u_2 url = if_.u_2.b_2.c(baseUrl);
        List<String> segments = url.f;
        // The last path segment must be empty, that is, the base URL must end with "/". A path
        // "/api/" gives segments [api, ""] and passes. A path "/api" gives [api] and throws.
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        builder.c = url;
        ag.a_2 converterFactory = new ag.a_2(gson);
        builder.d.add(converterFactory);
        if (builder.c == null) {
            throw new IllegalStateException("Base URL required.");
        }
        if_.e_2.a_2 configuredFactory = builder.b;
        if_.e_2.a_2 callFactory = configuredFactory == null ? new y_2() : configuredFactory;
        Executor executor = builder.a.a();
        // Adapter factories from the builder come first, followed by the platform ones.
        ArrayList adapterFactories = new ArrayList<>(builder.e);
        zf.w_2 platform = builder.a;
        platform.getClass();
        zf.h_2 executorAdapterFactory = new zf.h_2(executor);
        adapterFactories.addAll(platform.a ? Arrays.asList(new zf.c_2.a_2[]{zf.e_2.a, executorAdapterFactory}) : Collections.singletonList(executorAdapterFactory));
        // Capacity is the builder's converters, plus one built-in, plus one when platform.a is
        // set. With only the Gson factory and platform.a true, that is 1 + 1 + 1 = 3.
        ArrayList converterFactories = new ArrayList<>(builder.d.size() + 1 + (builder.a.a ? 1 : 0));
        // Resulting order: zf.a_2 first, then the Gson factory, then s_2.a only when platform.a is
        // set.
        converterFactories.add(new zf.a_2());
        converterFactories.addAll(builder.d);
        converterFactories.addAll(builder.a.a ? Collections.singletonList(s_2.a) : Collections.emptyList());
        // Both lists are wrapped unmodifiable, so the built instance cannot be changed through
        // them.
        return new b0_2(callFactory, builder.c, Collections.unmodifiableList(converterFactories), Collections.unmodifiableList(adapterFactories), executor);
    }
}
