package com.syvilia.athenapatient;

import dagger.Binds;

/**
 * Installs ViewSubcomponent and exposes its builder through rd.e_2.
 */
@dagger.Module(subcomponents = ViewSubcomponent.class)
public interface ViewSubcomponentModule {
     @Binds
     rd.e_2 bindBuilder(ViewSubcomponent.ViewSubcomponentBuilder viewSubcomponentBuilder);
}
