/* Stand-in for OneSignal's OSPermissionObserver (4.x API). See OneSignal.java. */
package com.onesignal;

public interface OSPermissionObserver {
    void onOSPermissionChanged(OSPermissionStateChanges stateChanges);
}
