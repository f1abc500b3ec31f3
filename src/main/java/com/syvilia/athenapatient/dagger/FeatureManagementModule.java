package com.syvilia.athenapatient.dagger;

import com.syvilia.network.model.Domain;
import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LDConfig;
import com.launchdarkly.sdk.android.LaunchDarklyException;
import com.launchdarkly.sdk.android.h_2;
import com.launchdarkly.sdk.android.i_2;
import com.launchdarkly.sdk.android.k_2;
import com.launchdarkly.sdk.android.l_2;
import com.launchdarkly.sdk.android.m0_2;
import com.launchdarkly.sdk.android.w0_2;

import dagger.Module;
import dagger.Provides;

import f1.v_2;

import if_.w_2;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Singleton;

import yb.a_2;
import yb.b_2;
import yb.c_2;
import yb.d_2;
import yb.g_2;

@Module
public final class FeatureManagementModule {

    @Provides
    @Singleton
    public final LDClient provideLDClient() {
        try {
            // Returns the client registered under "default", the same key provideLDConfig uses for
            // its mobile key map. This method never initialises the client; it relies on
            // LDClient.i already being set.
            if (LDClient.i != null) {
                return (LDClient) LDClient.i.get("default");
            }
            // A logger is built when none is set, so the error is always logged before the
            // exception.
            c_2 logger = LDClient.n;
            if (logger == null) {
                g_2 adapterSource = g_2.a;
                logger = new c_2(adapterSource.a(""));
            }
            logger.a.d(b_2.ERROR, "LDClient.get() was called before init()!");
            throw new LaunchDarklyException("LDClient.get() was called before init()!");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Provides
    @Singleton
    public final LDConfig provideLDConfig(String mobileKey) {
        LDConfig.a_2 builder = new LDConfig.a_2();
        builder.a = mobileKey;
        m0_2 source = builder.c;
        w_2 defaults = LDConfig.o;
        // source is kept as it is when it is already an a_2.b_2; any other source is wrapped in
        // d_2.
        a_2 wrapped = source instanceof a_2.b_2 ? source : new d_2(source);
        HashMap<String, String> map = new HashMap<>();
        // The key "default" must match the name provideLDClient looks up.
        map.put("default", builder.a);
        new k_2();
        v_2 settings = new v_2(3, w0_2.a, w0_2.b, w0_2.c);
        return new LDConfig(map, settings, new l_2(), new h_2(), new i_2(), builder.b, wrapped, builder.d);
    }

    @Provides
    @Singleton
    public final String provideLDMobileKey(Domain domain) {
        // Only domain id 10 selects the first key. Every other id, including unknown ones, gets
        // the second.
        return domain.getId() == 10 ? "LD_MOBILE_KEY_DOMAIN_10_PLACEHOLDER" : "LD_MOBILE_KEY_DEFAULT_PLACEHOLDER";
    }

    @Provides
    @Singleton
    public final LDUser provideLDUser() {
        // A new random UUID is used as the user key each time this runs. As a singleton, it stays
        // stable within one component but differs in each new component.
        LDUser.a_2 builder = new LDUser.a_2(UUID.randomUUID().toString());
        return new LDUser(builder);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
