/*
 * Declares two Dagger singleton bindings: a new SelectionFlow that has no dependencies, and a
 * NotificationsManager built from Context, SharedPreferences and Domain.
 */
package com.syvilia.athenapatient.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import app.selection.SelectionFlow;

import com.syvilia.network.model.Domain;

import dagger.Module;
import dagger.Provides;

import notifications.NotificationsManager;

import javax.inject.Singleton;

@Module
public final class FeatureModule {
    @Provides
    @Singleton
    public final SelectionFlow provideCompositionOptions() {
        return new SelectionFlow();
    }

    @Provides
    @Singleton
    public final NotificationsManager provideNotificationsManager(Context context, SharedPreferences sharedPreferences, Domain domain) {
        // The dependencies pass to the constructor in the order context, preferences, domain.
        return new NotificationsManager(context, sharedPreferences, domain);
    }
}
