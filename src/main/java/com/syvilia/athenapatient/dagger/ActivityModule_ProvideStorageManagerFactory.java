package com.syvilia.athenapatient.dagger;

import android.app.Activity;

import storage.StorageManager;

import dagger.internal.Preconditions;

/**
 * Asks the module for the activity's StorageManager; the module must not return null.
 */
public final class ActivityModule_ProvideStorageManagerFactory {
    public static StorageManager provideStorageManager(ActivityModule module, Activity activity) {
        return Preconditions.checkNotNullFromProvides(module.provideStorageManager(activity));
    }
}
