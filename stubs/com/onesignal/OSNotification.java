/* Stand-in for OneSignal's OSNotification (4.x API): a received notification. See OneSignal.java. */
package com.onesignal;

import androidx.core.app.NotificationCompat;

import org.json.JSONObject;

/**
 * Holds only id, Android id, title, body, additional data and extender; OneSignal's class also has
 * launch URL, action buttons and group key.
 */
public class OSNotification {
    final String notificationId;
    final int androidNotificationId;
    final String title;
    final String body;
    final JSONObject additionalData;
    NotificationCompat.Extender extender;

    OSNotification(String notificationId, int androidNotificationId, String title, String body, JSONObject additionalData) {
        this.notificationId = notificationId;
        this.androidNotificationId = androidNotificationId;
        this.title = title;
        this.body = body;
        this.additionalData = additionalData;
    }

    OSNotification(OSNotification notification) {
        this(notification.notificationId, notification.androidNotificationId, notification.title, notification.body, notification.additionalData);
        this.extender = notification.extender;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public int getAndroidNotificationId() {
        return androidNotificationId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }

    public OSMutableNotification mutableCopy() {
        return new OSMutableNotification(this);
    }
}
