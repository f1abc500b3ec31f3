package com.syvilia.athenapatient;

import android.app.Activity;

import com.syvilia.athenapatient.dagger.ActivityModule;

/**
 * a() must be called before b(). Each b() builds a component with a fresh ActivityModule.
 */
public final class ActivityComponentBuilder implements MainActivitySubcomponent.Builder {
    public Activity activity;
    public final AppComponent2 appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;

    public ActivityComponentBuilder(
            AppComponent2 appComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final rd.a_2 a(Activity activity) {
        this.activity = activity;
        return this;
    }

    public final ActivityComponentImpl b() {
        // Runs on the stored activity before it reaches the component.
        wd.c_2.a(Activity.class, this.activity);
        return new ActivityComponentImpl(
                this.appComponent, this.retainedComponent, new ActivityModule(), this.activity);
    }
}
