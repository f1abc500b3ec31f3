/*
 * OneSignal hook run for each remote notification. It wraps the notification in a mutable copy,
 * attaches a ListActionListener extender, and completes the event with that copy so OneSignal
 * displays the extended version.
 */
package com.syvilia.athenapatient;

import android.content.Context;

import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import listeners.ListActionListener;
import androidx.core.app.NotificationManagerCompat;

public final class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event) {
        // A null context gives a null manager, which is still handed to the extender.
        NotificationManagerCompat notificationsHelper = context != null ? NotificationManagerCompat.from(context) : null;

        OSMutableNotification modifiableNotification = null;
        // With a null event or a null notification, no copy is made and no extender is attached.
        OSNotification oneSignalNotif = event != null ? event.getNotification() : null;
        if (oneSignalNotif != null) {
            modifiableNotification = new OSMutableNotification(oneSignalNotif);
        }
        if (modifiableNotification != null) {
            modifiableNotification.setExtender(new ListActionListener(notificationsHelper, 3));
        }

        if (event != null) {
            OSNotification toDisplay = modifiableNotification;
            // complete must be called for OneSignal to finish handling the event. When no
            // notification was present, null is passed, and OneSignal then shows nothing.
            event.complete(toDisplay);
        }
    }
}
