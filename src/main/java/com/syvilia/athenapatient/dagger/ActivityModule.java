package com.syvilia.athenapatient.dagger;

import android.app.Activity;

import com.syvilia.common.manager.MotionManager;

import auth.Preferences;
import controls.AccessibilityHost;
import controls.ControlsHost;
import controls.PlaybackControlsState;
import dagger.Provides;
import storage.StorageManager;

/**
 * The activity's own roles, as the activity graph hands them out: the activity itself serves as
 * system manager, storage, navigation host and sign-in side; the shake detector and the tab-bar
 * state report back to it.
 */
@dagger.Module
public final class ActivityModule {
    @Provides
    public final AccessibilityHost provideSystemManager(Activity activity) {
        return (AccessibilityHost) activity;
    }

    @Provides
    public final StorageManager provideStorageManager(Activity activity) {
        return (StorageManager) activity;
    }

    @Provides
    public final ControlsHost provideRoutingManager(Activity activity) {
        return (ControlsHost) activity;
    }

    @Provides
    public final MotionManager provideMotionManager(Activity activity) {
        return new MotionManager((MotionManager.MotionListener) activity);
    }

    @Provides
    public final Preferences provideWebAuthManager(Activity activity) {
        return (Preferences) activity;
    }

    @Provides
    public final Preferences provideBioAuthManager(Activity activity) {
        return (Preferences) activity;
    }

    @Provides
    public final PlaybackControlsState provideNavigationBar(Activity activity) {
        return new PlaybackControlsState((PlaybackControlsState.ControlsListener) activity);
    }
}
