package com.syvilia.athenapatient;

import dagger.Binds;

/**
 * Installs OverlaySubcomponent and exposes its builder through rd.g_2.
 */
@dagger.Module(subcomponents = OverlaySubcomponent.class)
public interface OverlaySubcomponentModule {

    @Binds
    rd.g_2 bindBuilder(OverlaySubcomponent.OverlaySubcomponentBuilder overlaySubcomponentBuilder);
}
