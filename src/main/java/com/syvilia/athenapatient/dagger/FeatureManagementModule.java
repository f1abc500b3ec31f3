/*
 * Declares Dagger singleton bindings for LaunchDarkly: a mobile key picked from the Domain, a
 * config built from that key, a user with a random key, and the client itself.
 */
package com.syvilia.athenapatient.dagger;

import com.syvilia.network.model.Domain;
import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LDConfig;
import com.launchdarkly.sdk.android.LaunchDarklyException;

import dagger.Module;
import dagger.Provides;

import java.util.UUID;

import javax.inject.Singleton;

@Module
public final class FeatureManagementModule {

    @Provides
    @Singleton
    public final LDClient provideLDClient() {
        try {
            // Returns the client that MainApplication initialised; before init() this throws
            // LaunchDarklyException.
            return LDClient.get();
        } catch (Throwable thrown) {
            // Failures, including the checked LaunchDarklyException, propagate unchanged; the
            // throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Provides
    @Singleton
    public final LDConfig provideLDConfig(String mobileKey) {
        return new LDConfig.Builder().mobileKey(mobileKey).build();
    }

    @Provides
    @Singleton
    public final String provideLDMobileKey(Domain domain) {
        // Domain id 10 selects the first key; every other id falls back to the second.
        return domain.getId() == 10 ? "LD_MOBILE_KEY_DOMAIN_10_PLACEHOLDER" : "LD_MOBILE_KEY_DEFAULT_PLACEHOLDER";
    }

    @Provides
    @Singleton
    public final LDUser provideLDUser() {
        // Each call makes a user with a new random UUID key; the singleton scope keeps one per
        // component.
        return new LDUser.Builder(UUID.randomUUID().toString()).build();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown without wrapping.
        throw (T) thrown;
    }
}
