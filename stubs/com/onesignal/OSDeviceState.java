/* Stand-in for OneSignal's OSDeviceState (4.x API): the device's permission and subscription. See OneSignal.java. */
package com.onesignal;

/**
 * Holds only four values, unlike OneSignal's class, which also gives the device's user id and push
 * token.
 */
public class OSDeviceState {
    final boolean notificationsEnabled;
    final boolean pushDisabled;
    final boolean subscribed;
    final String externalUserId;

    OSDeviceState(boolean notificationsEnabled, boolean pushDisabled, boolean subscribed, String externalUserId) {
        this.notificationsEnabled = notificationsEnabled;
        this.pushDisabled = pushDisabled;
        this.subscribed = subscribed;
        this.externalUserId = externalUserId;
    }

    public boolean areNotificationsEnabled() {
        return notificationsEnabled;
    }

    public boolean isPushDisabled() {
        return pushDisabled;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public String getExternalUserId() {
        return externalUserId;
    }
}
