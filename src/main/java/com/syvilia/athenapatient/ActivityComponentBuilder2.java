package com.syvilia.athenapatient;

/**
 * Collects the two owners for an activity before building a ViewModelFactoryComponent on top of
 * the app and retained components.
 */
public final class ActivityComponentBuilder2 implements ActivitySubcomponent.ActivitySubcomponentBuilder {
    public final AppComponent2 appComponent;
    public final ActivityRetainedComponentImpl activityModule;
    public androidx.lifecycle.i0_2 lifecycleOwner;
    public nd.c_2 savedStateRegistryOwner;

    public ActivityComponentBuilder2(AppComponent2 appComponentParam, ActivityRetainedComponentImpl activityModuleParam) {
        this.appComponent = appComponentParam;
        this.activityModule = activityModuleParam;
    }

    @Override
    public final rd.f_2 a(androidx.lifecycle.i0_2 lifecycleOwner) {
        // getClass() on null throws NullPointerException, so a null owner is rejected at once.
        lifecycleOwner.getClass();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    @Override
    public final rd.f_2 b(nd.c_2 savedStateRegistryOwner) {
        // Same null rejection as a(). Both setters return this so calls can be chained.
        savedStateRegistryOwner.getClass();
        this.savedStateRegistryOwner = savedStateRegistryOwner;
        return this;
    }

    @Override
    public final ViewModelFactoryComponent build() {
        wd.c_2.a(androidx.lifecycle.i0_2.class, this.lifecycleOwner);
        wd.c_2.a(nd.c_2.class, this.savedStateRegistryOwner);
        // Only the app and retained components reach the new component. Neither stored owner is
        // passed to it.
        return new ViewModelFactoryComponent(this.appComponent, this.activityModule);
    }
}
