/*
 * Binds the activity subcomponent's builder as Hilt's generic ActivityComponentBuilder, so Hilt
 * can create activity components through it.
 */
package com.syvilia.athenapatient;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.Binds;
import dagger.Module;

@Module(subcomponents = {MainActivitySubcomponent.class})
public interface ActivityBindingModule {
  @Binds
  ActivityComponentBuilder bindBuilder(MainActivitySubcomponent.Builder builder);
}
