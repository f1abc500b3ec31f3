/*
 * Registers ViewSubcomponent as a child and binds its builder as Hilt's ViewComponentBuilder.
 */
package com.syvilia.athenapatient;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@dagger.Module(subcomponents = ViewSubcomponent.class)
public interface ViewSubcomponentModule {
     @Binds
     ViewComponentBuilder bindBuilder(ViewSubcomponent.ViewSubcomponentBuilder viewSubcomponentBuilder);
}
