package com.syvilia.athenapatient;

/**
 * Holds only the app component.
 */
public final class ActivityRetainedComponentBuilder
        implements ActivityRetainedSubcomponent.Builder {
    public final AppComponent2 appComponent;

    public ActivityRetainedComponentBuilder(AppComponent2 appComponent) {

        this.appComponent = appComponent;

    }
}
