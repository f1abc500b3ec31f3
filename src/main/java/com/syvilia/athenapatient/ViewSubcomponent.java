/*
 * Declares an empty view-level subcomponent whose builder receives the View through
 * @BindsInstance, which makes that view injectable within it.
 */
package com.syvilia.athenapatient;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract class ViewSubcomponent implements GeneratedComponent {

    @Subcomponent.Builder
    public interface ViewSubcomponentBuilder extends ViewComponentBuilder {

        @Override
        ViewComponentBuilder view(@BindsInstance View view);
    }
}
