/*
 * Hilt base for the Application. It owns an ApplicationComponentManager whose supplier builds the
 * root component when it is first requested, and it injects MainApplication's fields at the start
 * of onCreate. The supplier fills an ApplicationComponentBuilder: it binds this application as the
 * context module and creates a default instance for each other module still unset. It then passes
 * all ten modules to AppComponent2. generatedComponent() hands out the component the manager
 * holds.
 */
package com.syvilia.athenapatient;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import appmodule.AppModule;

import com.syvilia.athenapatient.dagger.AnalyticsModule;
import com.syvilia.athenapatient.dagger.AuthenticationModule;
import com.syvilia.athenapatient.dagger.DevSettingsModule;
import com.syvilia.athenapatient.dagger.EnvironmentModule;
import com.syvilia.athenapatient.dagger.EventLoggerModule;
import com.syvilia.athenapatient.dagger.FeatureManagementModule;
import com.syvilia.athenapatient.dagger.FeatureModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.network.NetworkModule;

public abstract class Hilt_MainApplication extends Application implements GeneratedComponentManager {

    /**
     * The manager invokes this supplier only when the component is first asked for, typically
     * through hiltInternalInject during onCreate.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Each module is created only when its field is null, so a module already set on the
            // builder is kept rather than replaced.
            ApplicationComponentBuilder builder = new ApplicationComponentBuilder(0);
            // The context module is always assigned from this application, unlike the others,
            // which default only when absent.
            builder.appContextModule = new ApplicationContextModule(Hilt_MainApplication.this);
            if (builder.analyticsModule == null) {
                builder.analyticsModule = new AnalyticsModule();
            }
            // Throws IllegalStateException if the context module is unset. It is assigned just
            // above, so the check passes here.
            Preconditions.checkBuilderRequirement(builder.appContextModule, ApplicationContextModule.class);
            if (builder.authenticationModule == null) {
                builder.authenticationModule = new AuthenticationModule();
            }
            if (builder.devSettingsModule == null) {
                builder.devSettingsModule = new DevSettingsModule();
            }
            if (builder.environmentModule == null) {
                builder.environmentModule = new EnvironmentModule();
            }
            if (builder.eventLoggerModule == null) {
                builder.eventLoggerModule = new EventLoggerModule();
            }
            if (builder.featureManagementModule == null) {
                builder.featureManagementModule = new FeatureManagementModule();
            }
            if (builder.featureModule == null) {
                builder.featureModule = new FeatureModule();
            }
            if (builder.appModule == null) {
                builder.appModule = new AppModule();
            }
            if (builder.networkModule == null) {
                builder.networkModule = new NetworkModule();
            }
            // The modules are passed positionally, with the context module in second place.
            return new AppComponent2(builder.analyticsModule, builder.appContextModule, builder.authenticationModule,
                    builder.devSettingsModule, builder.environmentModule, builder.eventLoggerModule,
                    builder.featureManagementModule, builder.featureModule, builder.appModule, builder.networkModule);
        }
    });

    public final ApplicationComponentManager applicationComponentManager() {
        return componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return applicationComponentManager();
    }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // MainApplication.onCreate calls this first, so its injected fields are set before its own
    // startup code reads them.
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // Guards against a second injection if this is called again.
    if (!injected) {
      injected = true;
      MainApplicationInjector injector = ((MainApplicationInjector) (generatedComponent()));
      MainApplication application = ((MainApplication) (this));
      injector.inject(application);
    }
  }

  private boolean injected = false;
}
