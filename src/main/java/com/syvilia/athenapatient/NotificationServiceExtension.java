package com.syvilia.athenapatient;

import android.content.Context;

import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import listeners.ListActionListener;
import notificationcompat.NotificationsHelper;

/**
 * Every step tolerates null. No context gives a null helper, and no event means nothing is handed
 * back.
 */
public final class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event) {
        NotificationsHelper notificationsHelper = context != null ? new NotificationsHelper(context) : null;

        OSNotification modifiableNotification = null;
        OSNotification oneSignalNotif = event != null ? event.d : null;
        if (oneSignalNotif != null) {
            modifiableNotification = new OSMutableNotification(oneSignalNotif);
        }
        if (modifiableNotification != null) {
            modifiableNotification.a = new ListActionListener(notificationsHelper, 3);
        }

        if (event != null) {
            // Passes the wrapped notification, or null when the event carried none.
            OSNotification toDisplay = modifiableNotification;
            event.a(toDisplay);
        }
    }
}
