package com.syvilia.athenapatient.dagger;

import android.app.Activity;

import auth.Preferences;

import dagger.internal.Preconditions;

/**
 * Asks the module for the activity's Preferences; the module must not return null.
 */
public final class ActivityModule_ProvideWebAuthManagerFactory {
    public static Preferences provideWebAuthManager(ActivityModule module, Activity activity) {
        return Preconditions.checkNotNullFromProvides(module.provideWebAuthManager(activity));
    }
}
