package com.syvilia.athenapatient.dagger;

import com.launchdarkly.sdk.android.LDClient;
import com.syvilia.network.model.DevSettingsState;

import dagger.Module;
import dagger.Provides;

import flags.FlagStore;

import javax.inject.Singleton;

/**
 * The developer tools' state: the mock-data choices the requests carry, and the store of the
 * feature-flag overrides, one each for the whole app.
 */
@Module
public final class DevSettingsModule {
    @Provides
    @Singleton
    public final DevSettingsState provideDevSettingsState() {
        return new DevSettingsState();
    }

    @Provides
    @Singleton
    public final FlagStore provideLaunchDarklyManager(LDClient ldClient) {
        // The flags screen reads the client's flags into the store when it opens.
        return new FlagStore();
    }
}
