/*
 * Collects a SavedStateHandle and a ViewModelLifecycle through chained setters, then build checks
 * that both were supplied and creates a ViewModelFactoryComponent from the app component and
 * retained component given to the constructor. The two setters may be called in either order, but
 * both must run before build.
 */
package com.syvilia.athenapatient;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilder2 implements ActivitySubcomponent.ActivitySubcomponentBuilder {
    public final AppComponent2 appComponent;
    public final ActivityRetainedComponentImpl activityModule;
    public SavedStateHandle lifecycleOwner;
    public ViewModelLifecycle savedStateRegistryOwner;

    public ActivityComponentBuilder2(AppComponent2 appComponentParam, ActivityRetainedComponentImpl activityModuleParam) {
        this.appComponent = appComponentParam;
        this.activityModule = activityModuleParam;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle lifecycleOwner) {
        // getClass() on a null argument throws NullPointerException, so a null input fails here
        // and is never stored.
        lifecycleOwner.getClass();
        this.lifecycleOwner = lifecycleOwner;
        // Returning this lets both setters and build be chained in one expression.
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle savedStateRegistryOwner) {
        savedStateRegistryOwner.getClass();
        this.savedStateRegistryOwner = savedStateRegistryOwner;
        return this;
    }

    @Override
    public final ViewModelFactoryComponent build() {
        // checkBuilderRequirement throws IllegalStateException if the field is still null, so
        // calling build before both setters fails here.
        Preconditions.checkBuilderRequirement(this.lifecycleOwner, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.savedStateRegistryOwner, ViewModelLifecycle.class);
        return new ViewModelFactoryComponent(this.appComponent, this.activityModule);
    }
}
