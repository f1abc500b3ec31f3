package com.syvilia.athenapatient;

import builders.ActivityRetainedComponentBuilder;
import components.ActivityRetainedComponent;
import dagger.Subcomponent;
import app.launchdarkly.di.LaunchDarklyNameModule;
import marker.ComponentMarker;
import quarino.QuariNoBodyViewModelKeyModule;
import quarino.QuariNoViewModelKeyModule;
import messaging.MessagingViewModelKeyModule;
import app.mockdata.MockDataViewModelKeyModule;
import app.selnevel.fetch.SelneVelModule;
import pushnotifications.PushNotificationsModule;
import weldevel.WeldeVelModule;
import app.draroza.di.DraroZaNameModule;
import app.splash.SplashViewModelModule;
import app.testresults.TestResultsViewModelKeyModule;

/**
 * Graph retained across activity recreation. It installs ActivityBindingModule, which makes
 * MainActivitySubcomponent its child, along with the per-feature view model modules. Removing a
 * feature module here drops that view model's bindings from this scope and from the activity
 * graphs below it.
 */
@Subcomponent(modules = {dagger.hilt.android.internal.managers.g_2.class, LaunchDarklyNameModule.class, ActivityBindingModule.class, ActivitySubcomponentModule.class, QuariNoBodyViewModelKeyModule.class, QuariNoViewModelKeyModule.class, MessagingViewModelKeyModule.class, MockDataViewModelKeyModule.class, SelneVelModule.class, PushNotificationsModule.class, WeldeVelModule.class, DraroZaNameModule.class, SplashViewModelModule.class, TestResultsViewModelKeyModule.class})
public abstract class ActivityRetainedSubcomponent implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {
  @Subcomponent.Builder
  public static interface Builder extends ActivityRetainedComponentBuilder {}
}
