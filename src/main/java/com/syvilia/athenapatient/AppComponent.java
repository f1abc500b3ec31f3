/*
 * Declares the singleton-scoped root Dagger component, built from the listed modules for
 * analytics, authentication, developer settings, environment, event logging, features, networking
 * and the application context. Implementing MainApplicationInjector lets this graph inject the
 * Application object. The other two entry points expose Hilt's fragment context flag and the
 * builder for activity-retained components. ActivityRetainedBindingModule and
 * ServiceSubcomponentModule hang child subcomponents off this graph.
 */
package com.syvilia.athenapatient;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import appmodule.AppModule;

import com.syvilia.athenapatient.dagger.AnalyticsModule;
import com.syvilia.athenapatient.dagger.AuthenticationModule;
import com.syvilia.athenapatient.dagger.DevSettingsModule;
import com.syvilia.athenapatient.dagger.EnvironmentModule;
import com.syvilia.athenapatient.dagger.EventLoggerModule;
import com.syvilia.athenapatient.dagger.FeatureManagementModule;
import com.syvilia.athenapatient.dagger.FeatureModule;

import dagger.Component;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import app.network.NetworkModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AnalyticsModule.class,
        ApplicationContextModule.class,
        AuthenticationModule.class,
        DevSettingsModule.class,
        EnvironmentModule.class,
        EventLoggerModule.class,
        FeatureManagementModule.class,
        FeatureModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        AppModule.class,
        ActivityRetainedBindingModule.class,
        ServiceSubcomponentModule.class,
        NetworkModule.class
})
public abstract class AppComponent implements
        MainApplicationInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
}
