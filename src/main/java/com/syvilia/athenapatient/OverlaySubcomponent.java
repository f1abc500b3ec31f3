/*
 * Declares an empty subcomponent for views hosted in fragments. Its builder takes the View through
 * @BindsInstance, so objects in this component can inject that view.
 */
package com.syvilia.athenapatient;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract class OverlaySubcomponent implements GeneratedComponent {

    @Subcomponent.Builder
    public interface OverlaySubcomponentBuilder extends ViewWithFragmentComponentBuilder {

        @Override
        ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
}
