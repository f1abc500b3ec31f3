package com.syvilia.athenapatient;

import android.app.Activity;

import com.syvilia.athenapatient.dagger.ActivityModule;

import activitycontext.ActivityContextModule;
import base.BaseActivityComponent;
import builders.ActivityComponentBuilder;
import components.ActivityComponent;
import dagger.BindsInstance;
import dagger.Subcomponent;
import fragment.FragmentComponent;
import fragment.FragmentComponentModule;
import marker.ComponentMarker;

/**
 * Activity-scoped graph for MainActivity. Its builder takes the Activity as a bound instance, so
 * modules here can inject it without providing it themselves.
 */
@Subcomponent(modules = {ActivityModule.class, ActivityContextModule.class, FragmentComponentModule.class, FragmentSubcomponentModule.class, ViewSubcomponentModule.class})
public abstract class MainActivitySubcomponent implements AuthenticationActivityComponent, MainActivityInjector, BaseActivityComponent, ActivityComponent, FragmentComponent, dagger.hilt.android.internal.managers.f_2.a_2, ComponentMarker {
  @Subcomponent.Builder
  public static interface Builder extends ActivityComponentBuilder {
    @Override
    ActivityComponentBuilder activity(@BindsInstance Activity activity);
  }
}
