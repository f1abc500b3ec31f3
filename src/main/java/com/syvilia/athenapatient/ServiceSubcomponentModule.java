package com.syvilia.athenapatient;

import dagger.Binds;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * This module tells Dagger Hilt how to build a {@link ServiceSubcomponent} which will be used to
 * create service component instances.
 */

@dagger.Module(subcomponents = ServiceSubcomponent.class)
public interface ServiceSubcomponentModule {
  @Binds
  ServiceComponentBuilder bindServiceBuilder(ServiceSubcomponent.ServiceSubcomponentBuilder builder);
}
