package com.syvilia.athenapatient;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * Overlay subcomponent. Its builder binds the View as an instance.
 */
@Subcomponent
public abstract class OverlaySubcomponent implements vd.a_2 {

    @Subcomponent.Builder
    public interface OverlaySubcomponentBuilder extends rd.g_2 {

        @Override
        rd.g_2 a(@BindsInstance View view);
    }
}
