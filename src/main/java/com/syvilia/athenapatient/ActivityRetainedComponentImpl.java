package com.syvilia.athenapatient;

import javax.inject.Provider;

/**
 * Retained-level graph shared by ActivityComponentBuilder and the components below it.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedSubcomponent {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public final AppComponent2 appComponent;

    public Provider<nd.a_2> lifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponent2 appComponent) {
        this.appComponent = appComponent;
        // Must run before a(), which reads lifecycleProvider.
        initialize();
    }

    @Override
    public final nd.a_2 a() {
        return lifecycleProvider.get();
    }

    @Override
    public final ActivityComponentBuilder b() {
        return new ActivityComponentBuilder(appComponent, activityRetainedComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        this.lifecycleProvider = wd.a_2.a(new ActivityRetainedSwitchingProvider<nd.a_2>());
    }

    public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Fetched from the Hilt manager on each get(), then passed through wd.c_2.b before it
            // is returned.
            nd.a_2 lifecycle = dagger.hilt.android.internal.managers.c_2.d_2.a();
            wd.c_2.b(lifecycle);
            return (T) lifecycle;

        }
    }
}
