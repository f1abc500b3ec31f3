package com.syvilia.athenapatient;

import appcontext.AppContextModule;
import appmodule.AppModule;

import com.syvilia.athenapatient.dagger.AnalyticsModule;
import com.syvilia.athenapatient.dagger.AuthenticationModule;
import com.syvilia.athenapatient.dagger.DevSettingsModule;
import com.syvilia.athenapatient.dagger.EnvironmentModule;
import com.syvilia.athenapatient.dagger.EventLoggerModule;
import com.syvilia.athenapatient.dagger.FeatureManagementModule;
import com.syvilia.athenapatient.dagger.FeatureModule;

import dagger.Component;

import hiltflags.GetContextFix;
import hiltflags.GetContextFixModule;
import hiltinternal.GeneratedComponent;
import app.network.NetworkModule;

import javax.inject.Singleton;

/**
 * Root singleton component. Its modules are the ones Hilt_MainApplication instantiates, plus
 * GetContextFixModule, ActivityRetainedBindingModule and ServiceSubcomponentModule, which that
 * code never creates. MainApplicationInjector lets the application cast it for injection.
 */
@Singleton
@Component(modules = {
        AnalyticsModule.class,
        AppContextModule.class,
        AuthenticationModule.class,
        DevSettingsModule.class,
        EnvironmentModule.class,
        EventLoggerModule.class,
        FeatureManagementModule.class,
        FeatureModule.class,
        GetContextFixModule.class,
        AppModule.class,
        ActivityRetainedBindingModule.class,
        ServiceSubcomponentModule.class,
        NetworkModule.class
})
public abstract class AppComponent implements
        MainApplicationInjector,
        GetContextFix.GetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2,
        GeneratedComponent {
}
