/*
 * Builds the AppComponent2 graph by hand from its modules over Robolectric's application, then
 * checks which Environment the domain provider returns with ENVIRONMENT_ID missing and with it set
 * to 0.
 */
package com.syvilia.athenapatient;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.syvilia.athenapatient.dagger.AnalyticsModule;
import com.syvilia.athenapatient.dagger.AuthenticationModule;
import com.syvilia.athenapatient.dagger.DevSettingsModule;
import com.syvilia.athenapatient.dagger.EnvironmentModule;
import com.syvilia.athenapatient.dagger.EventLoggerModule;
import com.syvilia.athenapatient.dagger.FeatureManagementModule;
import com.syvilia.athenapatient.dagger.FeatureModule;
import com.syvilia.network.model.Environment;

import app.network.NetworkModule;
import appmodule.AppModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The graph picks the environment the developer tools stored (ENVIRONMENT_ID), else the default one. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentGraphTest {
    private static AppComponent2 newGraph() {
        Application app = RuntimeEnvironment.getApplication();
        // Every module is created fresh, so each call gives an independent graph; the test builds
        // a second one after storing the id instead of reusing the first.
        return new AppComponent2(new AnalyticsModule(), new ApplicationContextModule(app), new AuthenticationModule(),
                new DevSettingsModule(), new EnvironmentModule(), new EventLoggerModule(), new FeatureManagementModule(),
                new FeatureModule(), new AppModule(), new NetworkModule());
    }

    @Test
    public void storedEnvironmentOrDefault() {
        AppComponent2 graph = newGraph();
        // commit writes at once, so the key is gone before the provider is read.
        graph.getSharedPreferences().edit().remove("ENVIRONMENT_ID").commit();
        // With no stored id, the domain's id equals Constants.DEFAULT_LIMIT and its platform URL
        // points at port 8480 on localhost.
        assertEquals(Constants.DEFAULT_LIMIT.intValue(), graph.domain.get().getId());
        assertEquals("http://localhost:8480/graphql", graph.domain.get().getPlatformApiBaseUrl());

        graph.getSharedPreferences().edit().putInt("ENVIRONMENT_ID", 0).commit();
        AppComponent2 switched = newGraph();
        assertEquals(0, switched.domain.get().getId());
        assertEquals(switched.domain.get(), Environment.INSTANCE.getDomain());
        assertEquals("stand-in", switched.okta.get().getName());
    }
}
