/* Stand-in for OneSignal's OSPermissionState (4.x API). See OneSignal.java. */
package com.onesignal;

public class OSPermissionState {
    final boolean notificationsEnabled;

    OSPermissionState(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public boolean areNotificationsEnabled() {
        return notificationsEnabled;
    }
}
