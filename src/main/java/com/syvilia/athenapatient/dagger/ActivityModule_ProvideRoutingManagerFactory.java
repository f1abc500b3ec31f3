package com.syvilia.athenapatient.dagger;

import android.app.Activity;

import controls.ControlsHost;

import dagger.internal.Preconditions;

/**
 * Asks the module for the activity's ControlsHost; the module must not return null.
 */
public final class ActivityModule_ProvideRoutingManagerFactory {
    public static ControlsHost provideRoutingManager(ActivityModule module, Activity activity) {
        return Preconditions.checkNotNullFromProvides(module.provideRoutingManager(activity));
    }
}
