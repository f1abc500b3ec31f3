/*
 * Declares the activity-retained subcomponent and binds its builder as Hilt's
 * ActivityRetainedComponentBuilder, letting Hilt create the retained component through that
 * builder.
 */
package com.syvilia.athenapatient;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.Binds;
import dagger.Module;

@Module(subcomponents = {ActivityRetainedSubcomponent.class})
public interface ActivityRetainedBindingModule {
  @Binds
  ActivityRetainedComponentBuilder bindBuilder(ActivityRetainedSubcomponent.Builder builder);
}
