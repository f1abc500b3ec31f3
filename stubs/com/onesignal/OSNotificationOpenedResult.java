/* Stand-in for OneSignal's OSNotificationOpenedResult (4.x API): the notification the user opened. See OneSignal.java. */
package com.onesignal;

public class OSNotificationOpenedResult {
    final OSNotification notification;

    OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
