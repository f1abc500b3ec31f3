/*
 * Collects the Activity for one activity-level Dagger component and then builds it. The component
 * also gets the app-wide and retained components that this builder was created with.
 */
package com.syvilia.athenapatient;

import android.app.Activity;

import com.syvilia.athenapatient.dagger.ActivityModule;

import dagger.internal.Preconditions;

public final class ActivityComponentBuilder implements MainActivitySubcomponent.Builder {
    /**
     * Set by activity(). It stays null until then, and build() throws if it is still null.
     */
    public Activity activity;
    public final AppComponent2 appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;

    public ActivityComponentBuilder(
            AppComponent2 appComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public final ActivityComponentImpl build() {
        // Dagger's builder check throws an exception naming Activity if activity() was never
        // called.
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ActivityComponentImpl(
                this.appComponent, this.retainedComponent, new ActivityModule(), this.activity);
    }
}
