package com.syvilia.athenapatient.dagger;

import android.app.Activity;

import controls.AccessibilityHost;

import dagger.internal.Preconditions;

/**
 * Asks the module for the activity's AccessibilityHost; the module must not return null.
 */
public final class ActivityModule_ProvideSystemManagerFactory {
    public static AccessibilityHost provideSystemManager(ActivityModule module, Activity activity) {
        return Preconditions.checkNotNullFromProvides(module.provideSystemManager(activity));
    }
}
