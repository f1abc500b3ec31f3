package app.network;

import if_.a0_2;
import if_.d0_2;
import if_.e0_2;
import if_.t_2;
import if_.u_2;
import if_.v_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import nf.g_2;

import yd.b0_2;

// Copies each request and adds the JSON accept header and the bearer token.
public final class TokenAuthInterceptor implements v_2 {
    public final Provider<String> tokenProvider;

    public TokenAuthInterceptor(Provider<String> provider) {
        this.tokenProvider = provider;
    }

    @Override
    public e0_2 intercept(v_2.a_2 chain) throws IOException {
        // Expects the chain to be a g_2; any other chain type throws ClassCastException here.
        g_2 realChain = (g_2) chain;
        a0_2 request = realChain.e;
        Objects.requireNonNull(request);
        new LinkedHashMap();
        u_2 url = request.a;
        String method = request.b;
        d0_2 body = request.d;
        // Copies the tags into a new map, so the new request does not share a mutable map with the
        // original.
        Map tags = request.e.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(request.e);
        t_2.a_2 headers = request.c.e();
        headers.a("Accept", "application/json");
        // The token is read from the provider on every request, so a changed token applies from
        // the next call.
        headers.a("Authorization", "Bearer " + this.tokenProvider.get());
        if (url != null) {
            t_2 builtHeaders = headers.d();
            byte[] emptyBytes = jf.b_2.a;
            // Empty tags use the shared b0_2.e map instead of allocating a new one.
            Map immutableTags = tags.isEmpty() ? b0_2.e : Collections.unmodifiableMap(new LinkedHashMap(tags));
            return realChain.b(new a0_2(url, method, builtHeaders, body, immutableTags));
        }
        // A request without a URL cannot be rebuilt, so this fails instead of proceeding.
        throw new IllegalStateException("url == null".toString());
    }
}
