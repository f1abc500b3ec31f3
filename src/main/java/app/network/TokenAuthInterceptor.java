package app.network;

import com.syvilia.network.constant.CommonConstantsKt;
import com.syvilia.network.model.DevSettingsState;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.collections.MapsKt;

import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

// Copies each request and adds the JSON accept header, the bearer token, the app's version and the developer tools' mock-data choices.
public final class TokenAuthInterceptor implements Interceptor {
    public final Provider<String> tokenProvider;
    public final DevSettingsState devSettings;

    public TokenAuthInterceptor(Provider<String> provider, DevSettingsState devSettings) {
        this.tokenProvider = provider;
        this.devSettings = devSettings;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Expects the chain to be a RealInterceptorChain; any other chain type throws ClassCastException here.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Objects.requireNonNull(request);
        new LinkedHashMap();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        // Copies the tags into a new map, so the new request does not share a mutable map with the
        // original.
        Map tags = request.getTags$okhttp().isEmpty() ? new LinkedHashMap() : new LinkedHashMap(request.getTags$okhttp());
        Headers.Builder headers = request.headers().newBuilder();
        headers.add("Accept", "application/json");
        // The token is read from the provider on every request, so a changed token applies from
        // the next call.
        headers.add("Authorization", "Bearer " + this.tokenProvider.get());
        headers.add(CommonConstantsKt.X_PEX_APP, AppVersionInterceptor.headerValue());
        // Only queries with a choice are named, as { "getPatients": { "dataset": "empty" }, ... }.
        if (!this.devSettings.getStore().isEmpty()) {
            headers.add(CommonConstantsKt.MOCK_DATA_HEADER, this.devSettings.getHttpHeaderValue(new ArrayList<>(this.devSettings.getStore().keySet())));
        }
        if (url != null) {
            Headers builtHeaders = headers.build();
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            // Empty tags use the shared empty map instead of allocating a new one.
            Map immutableTags = tags.isEmpty() ? MapsKt.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(tags));
            return realChain.proceed(new Request(url, method, builtHeaders, body, immutableTags));
        }
        // A request without a URL cannot be rebuilt, so this fails instead of proceeding.
        throw new IllegalStateException("url == null".toString());
    }
}
