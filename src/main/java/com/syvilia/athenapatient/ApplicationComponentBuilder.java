/*
 * Holds public slots for ten application-level Dagger module instances. The class itself only
 * creates an empty holder, and every slot stays null until it is assigned.
 */
package com.syvilia.athenapatient;

import com.syvilia.athenapatient.dagger.AnalyticsModule;
import com.syvilia.athenapatient.dagger.AuthenticationModule;
import com.syvilia.athenapatient.dagger.DevSettingsModule;
import com.syvilia.athenapatient.dagger.EnvironmentModule;
import com.syvilia.athenapatient.dagger.EventLoggerModule;
import com.syvilia.athenapatient.dagger.FeatureManagementModule;
import com.syvilia.athenapatient.dagger.FeatureModule;

import appmodule.AppModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import app.network.NetworkModule;

public final class ApplicationComponentBuilder {
    /**
     * The fields are public and non-final, so any code holding the builder can set or replace a
     * module directly.
     */
    public AnalyticsModule analyticsModule;

    public AuthenticationModule authenticationModule;

    public ApplicationContextModule appContextModule;

    public AppModule appModule;

    public NetworkModule networkModule;

    public EnvironmentModule environmentModule;

    public EventLoggerModule eventLoggerModule;

    public FeatureModule featureModule;

    public FeatureManagementModule featureManagementModule;

    public DevSettingsModule devSettingsModule;

    /**
     * The int argument is unused. This constructor only delegates to the private no-argument
     * constructor, so every module field starts out null.
     */
    public ApplicationComponentBuilder(int i) {
        this();
    }

    private ApplicationComponentBuilder() {
    }
}
