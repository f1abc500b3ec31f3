/*
 * Registers OverlaySubcomponent and binds its builder to Hilt's ViewWithFragmentComponentBuilder
 * type, so any request for that type receives this builder.
 */
package com.syvilia.athenapatient;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

@dagger.Module(subcomponents = OverlaySubcomponent.class)
public interface OverlaySubcomponentModule {

    @Binds
    ViewWithFragmentComponentBuilder bindBuilder(OverlaySubcomponent.OverlaySubcomponentBuilder overlaySubcomponentBuilder);
}
