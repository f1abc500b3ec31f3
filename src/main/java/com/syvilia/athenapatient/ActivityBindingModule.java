package com.syvilia.athenapatient;

import builders.ActivityComponentBuilder;
import dagger.Binds;
import dagger.Module;

/**
 * Registers MainActivitySubcomponent and exposes its builder as the generic
 * ActivityComponentBuilder.
 */
@Module(subcomponents = {MainActivitySubcomponent.class})
public interface ActivityBindingModule {
  @Binds
  ActivityComponentBuilder bindBuilder(MainActivitySubcomponent.Builder builder);
}
