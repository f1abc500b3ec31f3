package com.syvilia.athenapatient;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * View-level subcomponent. Its builder binds the View as an instance.
 */
@Subcomponent
public abstract class ViewSubcomponent implements vd.a_2 {

    @Subcomponent.Builder
    public interface ViewSubcomponentBuilder extends rd.e_2 {

        @Override
        rd.e_2 a(@BindsInstance View view);
    }
}
