/* Stand-in for OneSignal's OSPermissionStateChanges (4.x API). See OneSignal.java. */
package com.onesignal;

/**
 * Unlike OneSignal's class, this has no toJSONObject.
 */
public class OSPermissionStateChanges {
    final OSPermissionState from;
    final OSPermissionState to;

    OSPermissionStateChanges(OSPermissionState from, OSPermissionState to) {
        this.from = from;
        this.to = to;
    }

    public OSPermissionState getFrom() {
        return from;
    }

    public OSPermissionState getTo() {
        return to;
    }
}
