package com.syvilia.athenapatient.dagger;

import android.app.Activity;

import com.syvilia.common.manager.MotionManager;

import dagger.internal.Preconditions;

/**
 * Asks the module for the activity's MotionManager; the module must not return null.
 */
public final class ActivityModule_ProvideMotionManagerFactory {
    public static MotionManager provideMotionManager(ActivityModule module, Activity activity) {
        return Preconditions.checkNotNullFromProvides(module.provideMotionManager(activity));
    }
}
