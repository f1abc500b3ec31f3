package com.syvilia.athenapatient;

import dagger.Binds;

/**
 * Installs ActivitySubcomponent and exposes its builder through rd.f_2.
 */
@dagger.Module(subcomponents = ActivitySubcomponent.class)
public interface ActivitySubcomponentModule {

    @Binds
    rd.f_2 bindBuilder(ActivitySubcomponent.ActivitySubcomponentBuilder builder);
}
