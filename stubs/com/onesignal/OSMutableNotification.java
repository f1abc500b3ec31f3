/* Stand-in for OneSignal's OSMutableNotification (4.x API): a notification whose display can be extended. See OneSignal.java. */
package com.onesignal;

import androidx.core.app.NotificationCompat;

public class OSMutableNotification extends OSNotification {
    public OSMutableNotification(OSNotification notification) {
        super(notification);
    }

    public void setExtender(NotificationCompat.Extender extender) {
        this.extender = extender;
    }
}
