/*
 * Retained-scope component that holds one lazily created ActivityRetainedLifecycle and hands out
 * builders for activity components tied to itself and the app component. The constructor sets the
 * lifecycle provider, so getActivityRetainedLifecycle() works as soon as the object exists.
 * Activity components built from here all share this instance as their retained parent.
 */
package com.syvilia.athenapatient;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedSubcomponent {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public final AppComponent2 appComponent;

    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponent2 appComponent) {
        this.appComponent = appComponent;
        initialize();
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // DoubleCheck makes every call after the first return the same lifecycle object.
        return lifecycleProvider.get();
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder, but every activity component it builds shares this
        // retained component.
        return new ActivityComponentBuilder(appComponent, activityRetainedComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<ActivityRetainedLifecycle>());
    }

    public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // The lifecycle comes from Hilt's lifecycle module. A null result throws from
            // checkNotNullFromProvides instead of being cached.
            ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            Preconditions.checkNotNullFromProvides(lifecycle);
            return (T) lifecycle;

        }
    }
}
