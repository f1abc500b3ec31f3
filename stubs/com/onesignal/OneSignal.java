/*
 * Stand-in for OneSignal's Android SDK (the 4.x API: com.onesignal.OneSignal), which can't be had
 * here. It keeps the device's push permission and subscription state on this machine and delivers
 * a notification that a caller posts (postNotification) to the handlers the app registered: the
 * remote-notification extension named in the manifest, the foreground handler, and, when the
 * notification is opened (openNotification), the opened handler. There is no push server.
 */
package com.onesignal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSNotificationWillShowInForegroundHandler {
        void notificationWillShowInForeground(OSNotificationReceivedEvent notificationReceivedEvent);
    }

    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    public interface PromptForPushNotificationPermissionResponseHandler {
        void response(boolean accepted);
    }

    public interface PostNotificationResponseHandler {
        void onSuccess(JSONObject response);

        void onFailure(JSONObject response);
    }

    /** The manifest meta-data that names the app's OSRemoteNotificationReceivedHandler. */
    static final String EXTENSION_META_DATA = "com.onesignal.NotificationServiceExtension";
    static final String CHANNEL_ID = "fcm_fallback_notification_channel";

    /** What the device's user answers when the permission prompt is shown (the stand-in shows none). */
    public static boolean promptAnswer = true;

    static Context appContext;
    static String appId;
    static LOG_LEVEL logLevel = LOG_LEVEL.WARN;
    static boolean permissionGranted;
    static boolean pushDisabled;
    static String externalUserId;
    static final Map<String, String> tags = new HashMap<>();
    static OSRemoteNotificationReceivedHandler remoteNotificationReceivedHandler;
    static OSNotificationWillShowInForegroundHandler foregroundHandler;
    static OSNotificationOpenedHandler openedHandler;
    static final List<OSPermissionObserver> permissionObservers = new ArrayList<>();
    static final List<OSNotification> shownNotifications = new ArrayList<>();
    static final List<OSNotification> unopenedNotifications = new ArrayList<>();
    static int nextAndroidNotificationId = 1;

    private OneSignal() {
    }

    /**
     * The visual level is ignored here; in OneSignal it sets which log messages are also shown as
     * alert dialogs.
     */
    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        logLevel = logCatLevel;
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        permissionGranted = NotificationManagerCompat.from(appContext).areNotificationsEnabled();
        remoteNotificationReceivedHandler = null;
        try {
            ApplicationInfo info = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String extension = metaData == null ? null : metaData.getString(EXTENSION_META_DATA);
            if (extension != null) {
                remoteNotificationReceivedHandler = (OSRemoteNotificationReceivedHandler) Class.forName(extension).getDeclaredConstructor().newInstance();
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("OneSignal: cannot load " + EXTENSION_META_DATA, e);
        }
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    /**
     * No system prompt appears here and fallbackToSettings is ignored: a permission not yet
     * granted simply takes the value of promptAnswer, and the handler is called at once. OneSignal
     * instead shows Android's permission dialog and answers once the user does.
     */
    public static void promptForPushNotifications(boolean fallbackToSettings, PromptForPushNotificationPermissionResponseHandler handler) {
        if (!permissionGranted) {
            setPermission(promptAnswer);
        }
        if (handler != null) {
            handler.response(permissionGranted);
        }
    }

    static void setPermission(boolean granted) {
        OSPermissionState from = new OSPermissionState(permissionGranted);
        permissionGranted = granted;
        OSPermissionStateChanges changes = new OSPermissionStateChanges(from, new OSPermissionState(granted));
        if (from.areNotificationsEnabled() != granted) {
            for (OSPermissionObserver observer : new ArrayList<>(permissionObservers)) {
                observer.onOSPermissionChanged(changes);
            }
        }
    }

    public static void addPermissionObserver(OSPermissionObserver observer) {
        permissionObservers.add(observer);
    }

    public static void removePermissionObserver(OSPermissionObserver observer) {
        permissionObservers.remove(observer);
    }

    /** A handler set after notifications were opened receives those notifications at once. */
    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
        if (handler != null) {
            List<OSNotification> pending = new ArrayList<>(unopenedNotifications);
            unopenedNotifications.clear();
            for (OSNotification notification : pending) {
                handler.notificationOpened(new OSNotificationOpenedResult(notification));
            }
        }
    }

    public static void setNotificationWillShowInForegroundHandler(OSNotificationWillShowInForegroundHandler handler) {
        foregroundHandler = handler;
    }

    public static void disablePush(boolean disable) {
        pushDisabled = disable;
    }

    /**
     * The external id is only kept in this process; OneSignal also sends it to its servers.
     */
    public static void setExternalUserId(String externalId) {
        externalUserId = externalId;
    }

    public static void removeExternalUserId() {
        externalUserId = null;
    }

    /**
     * Tags are only kept in this map; OneSignal sends them to its servers for the device.
     */
    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static OSDeviceState getDeviceState() {
        return new OSDeviceState(permissionGranted, pushDisabled, appId != null && permissionGranted && !pushDisabled, externalUserId);
    }

    /** Removes the notifications this app has shown. */
    public static void clearOneSignalNotifications() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(appContext);
        for (OSNotification notification : shownNotifications) {
            manager.cancel(notification.getAndroidNotificationId());
        }
        shownNotifications.clear();
    }

    /**
     * Delivers a notification to this device: {"headings": {"en": title}, "contents": {"en": body},
     * "data": {...}}. It reaches the app only while the device is subscribed.
     */
    public static void postNotification(JSONObject json, PostNotificationResponseHandler handler) {
        // OneSignal sends this JSON to its REST API for the recipients it names; here any
        // recipient fields are ignored, and the notification goes straight to this device's
        // handlers.
        OSNotification notification = new OSNotification(
                "stand-in-" + nextAndroidNotificationId,
                nextAndroidNotificationId++,
                englishText(json, "headings"),
                englishText(json, "contents"),
                json.optJSONObject("data"));
        if (!getDeviceState().isSubscribed()) {
            if (handler != null) {
                handler.onFailure(response("errors", "not subscribed"));
            }
            return;
        }
        OSNotification toShow = notification;
        if (remoteNotificationReceivedHandler != null) {
            OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(toShow);
            remoteNotificationReceivedHandler.remoteNotificationReceived(appContext, event);
            toShow = event.completed ? event.result : toShow;
        }
        if (toShow != null && foregroundHandler != null) {
            OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(toShow);
            foregroundHandler.notificationWillShowInForeground(event);
            toShow = event.completed ? event.result : toShow;
        }
        if (toShow != null) {
            show(toShow);
        }
        if (handler != null) {
            handler.onSuccess(response("id", notification.getNotificationId()));
        }
    }

    /** The user taps a shown notification: the opened handler gets it, or gets it once it is set. */
    public static void openNotification(OSNotification notification) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenedResult(notification));
        } else {
            unopenedNotifications.add(notification);
        }
    }

    /** The notifications shown and not cleared, oldest first. */
    public static List<OSNotification> getShownNotifications() {
        return new ArrayList<>(shownNotifications);
    }

    static void show(OSNotification notification) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(appContext.getApplicationInfo().icon)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true);
        if (notification.extender != null) {
            builder.extend(notification.extender);
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(appContext);
        if (manager.areNotificationsEnabled()) {
            try {
                manager.notify(notification.getAndroidNotificationId(), builder.build());
            } catch (SecurityException e) {
                // Without the system's POST_NOTIFICATIONS grant nothing is drawn; it still counts as shown.
            }
        }
        shownNotifications.add(notification);
    }

    private static String englishText(JSONObject json, String key) {
        JSONObject texts = json.optJSONObject(key);
        return texts == null ? null : texts.optString("en", null);
    }

    private static JSONObject response(String key, String value) {
        try {
            return new JSONObject().put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
