/*
 * Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly.sdk.android.LDClient, the 3.x
 * API), which is not served. It holds the flag values read from a small data file, by default
 * stubs/launchdarkly-flags.json (set another with -Dlaunchdarkly.flags=path): one JSON object of
 * flag key -> value. No LaunchDarkly service is contacted; the mobile key and user only identify
 * the client. The common types (LDValue, LDUser) are the served launchdarkly-java-sdk-common.
 */
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.LDValue;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class LDClient implements Closeable {
    static final String FLAGS_FILE = "stubs/launchdarkly-flags.json";

    private static volatile LDClient instance;

    private final LDConfig config;
    private volatile LDUser user;
    private final Map<String, LDValue> flags;

    LDClient(LDConfig config, LDUser user, Map<String, LDValue> flags) {
        this.config = config;
        this.user = user;
        this.flags = flags;
    }

    public static synchronized Future<LDClient> init(Application application, LDConfig config, LDUser user) {
        if (instance == null) {
            instance = new LDClient(config, user, readFlags(new File(System.getProperty("launchdarkly.flags", FLAGS_FILE))));
        }
        return CompletableFuture.completedFuture(instance);
    }

    public static LDClient init(Application application, LDConfig config, LDUser user, int startWaitSeconds) {
        init(application, config, user);
        return instance;
    }

    public static LDClient get() throws LaunchDarklyException {
        LDClient client = instance;
        if (client == null) {
            throw new LaunchDarklyException("LDClient.get() was called before init()!");
        }
        return client;
    }

    /** Every flag and its value, in the order of the data file. */
    public Map<String, LDValue> allFlags() {
        return Collections.unmodifiableMap(flags);
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        LDValue value = flags.get(flagKey);
        return value == null || value.isNull() ? defaultValue : value.booleanValue();
    }

    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        LDValue value = flags.get(flagKey);
        return value == null ? defaultValue : value;
    }

    public Future<Void> identify(LDUser newUser) {
        user = newUser;
        return CompletableFuture.completedFuture(null);
    }

    public LDUser getUser() {
        return user;
    }

    public LDConfig getConfig() {
        return config;
    }

    @Override
    public void close() {
        synchronized (LDClient.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    static Map<String, LDValue> readFlags(File file) {
        Map<String, LDValue> flags = new LinkedHashMap<>();
        if (!file.isFile()) {
            return flags;
        }
        try {
            LDValue all = LDValue.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (String key : all.keys()) {
                flags.put(key, all.get(key));
            }
        } catch (IOException e) {
            throw new IllegalStateException("LDClient: cannot read " + file, e);
        }
        return flags;
    }
}
