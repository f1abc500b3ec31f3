/*
 * Defines the Dagger subcomponent for the activity scope, created through its Builder with the
 * running Activity bound as an instance. It implements the injectors for MainActivity and the base
 * activity, plus the entry points Hilt uses to reach default view model factories and to build
 * fragment components. The fragment and view subcomponent modules chain the scopes below it.
 */
package com.syvilia.athenapatient;

import android.app.Activity;

import com.syvilia.athenapatient.dagger.ActivityModule;

import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import app.base.BaseActivityInjector;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.components.ActivityComponent;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(modules = {ActivityModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentSubcomponentModule.class, ViewSubcomponentModule.class})
public abstract class MainActivitySubcomponent implements AuthenticationActivityComponent, MainActivityInjector, BaseActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
  @Subcomponent.Builder
  public static interface Builder extends ActivityComponentBuilder {
    @Override
    ActivityComponentBuilder activity(@BindsInstance Activity activity);
  }
}
