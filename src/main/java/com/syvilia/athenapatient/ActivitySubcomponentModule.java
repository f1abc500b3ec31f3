/*
 * Registers ActivitySubcomponent as a child and binds its builder to Hilt's
 * ViewModelComponentBuilder type, so any request for that type receives this builder.
 */
package com.syvilia.athenapatient;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

@dagger.Module(subcomponents = ActivitySubcomponent.class)
public interface ActivitySubcomponentModule {

    @Binds
    ViewModelComponentBuilder bindBuilder(ActivitySubcomponent.ActivitySubcomponentBuilder builder);
}
