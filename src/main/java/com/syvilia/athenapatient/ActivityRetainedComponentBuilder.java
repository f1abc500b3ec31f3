/*
 * Builder for the retained component. It requires a SavedStateHandleHolder to be set before
 * build(), then creates the component from the app component.
 */
package com.syvilia.athenapatient;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ActivityRetainedComponentBuilder
        implements ActivityRetainedSubcomponent.Builder {
    public final AppComponent2 appComponent;

    public ActivityRetainedComponentBuilder(AppComponent2 appComponent) {

        this.appComponent = appComponent;

    }

    /**
     * Null until savedStateHandleHolder() is called; build() checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public final ActivityRetainedComponentImpl build() {
        // Throws an exception naming SavedStateHandleHolder if savedStateHandleHolder() was not
        // called first.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(appComponent);
    }
}
