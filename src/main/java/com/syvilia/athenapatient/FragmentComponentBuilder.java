/*
 * Builder for a fragment-level component. It takes the fragment, checks that one was given, then
 * builds a component that shares the app, retained and activity components passed in at
 * construction.
 */
package com.syvilia.athenapatient;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class FragmentComponentBuilder implements FragmentSubcomponent.FragmentSubcomponentBuilder {
    public Fragment fragment;
    public final AppComponent2 appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilder(
            AppComponent2 appComponent,
            ActivityRetainedComponentImpl retainedComponent,
            ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public final FragmentComponentImpl build() {
        // Throws if fragment() was not called. The new component receives the three parent
        // components but not the fragment itself.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(appComponent, retainedComponent, activityComponent);
    }
}
