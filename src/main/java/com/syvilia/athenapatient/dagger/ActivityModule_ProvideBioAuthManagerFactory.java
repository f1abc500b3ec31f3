package com.syvilia.athenapatient.dagger;

import android.app.Activity;

import auth.Preferences;

import dagger.internal.Preconditions;

/**
 * Asks the module for the activity's Preferences; the module must not return null.
 */
public final class ActivityModule_ProvideBioAuthManagerFactory {
    public static Preferences provideBioAuthManager(ActivityModule module, Activity activity) {
        return Preconditions.checkNotNullFromProvides(module.provideBioAuthManager(activity));
    }
}
