/* Stand-in for OneSignal's OSNotificationReceivedEvent (4.x API): complete() decides what is shown (null: nothing). See OneSignal.java. */
package com.onesignal;

public class OSNotificationReceivedEvent {
    final OSNotification notification;
    boolean completed;
    OSNotification result;

    OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public synchronized void complete(OSNotification notification) {
        if (!completed) {
            completed = true;
            result = notification;
        }
    }
}
