package com.syvilia.athenapatient.dagger;

import android.app.Activity;

import controls.PlaybackControlsState;

import dagger.internal.Preconditions;

/**
 * Asks the module for the activity's PlaybackControlsState; the module must not return null.
 */
public final class ActivityModule_ProvideNavigationBarFactory {
    public static PlaybackControlsState provideNavigationBar(ActivityModule module, Activity activity) {
        return Preconditions.checkNotNullFromProvides(module.provideNavigationBar(activity));
    }
}
