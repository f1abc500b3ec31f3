/*
 * Defines the Dagger subcomponent for Hilt's activity-retained scope, which outlives activity
 * recreation and sits between the application and each activity. Its module list brings in the
 * retained lifecycle module, the ActivityBindingModule that installs MainActivitySubcomponent, and
 * the feature modules that contribute view model keys and names. Because it implements the
 * activity-builder entry point, Hilt can reach the activity component builder bound by
 * ActivityBindingModule.
 */
package com.syvilia.athenapatient;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.Subcomponent;
import app.launchdarkly.di.LaunchDarklyNameModule;
import dagger.hilt.internal.GeneratedComponent;
import quarino.QuariNoBodyViewModelKeyModule;
import quarino.QuariNoViewModelKeyModule;
import messaging.MessagingViewModelKeyModule;
import app.mockdata.MockDataViewModelKeyModule;
import app.selnevel.fetch.SelneVelModule;
import pushnotifications.PushNotificationsModule;
import weldevel.WeldeVelNameModule;
import app.draroza.di.DraroZaNameModule;
import app.splash.SplashViewModelModule;
import app.testresults.TestResultsViewModelKeyModule;

@Subcomponent(modules = {HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, LaunchDarklyNameModule.class, ActivityBindingModule.class, ActivitySubcomponentModule.class, QuariNoBodyViewModelKeyModule.class, QuariNoViewModelKeyModule.class, MessagingViewModelKeyModule.class, MockDataViewModelKeyModule.class, SelneVelModule.class, PushNotificationsModule.class, WeldeVelNameModule.class, DraroZaNameModule.class, SplashViewModelModule.class, TestResultsViewModelKeyModule.class})
public abstract class ActivityRetainedSubcomponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  // Hilt obtains instances through this builder, which ActivityRetainedBindingModule binds as the
  // generic ActivityRetainedComponentBuilder; it declares no methods of its own.
  @Subcomponent.Builder
  public static interface Builder extends ActivityRetainedComponentBuilder {}
}
