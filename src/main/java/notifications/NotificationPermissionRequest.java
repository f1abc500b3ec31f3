package notifications;

import com.onesignal.OneSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The answer to the push permission prompt: an accepted prompt subscribes the user; then the
 * optional follow-up runs whatever the answer.
 */
public final class NotificationPermissionRequest implements OneSignal.PromptForPushNotificationPermissionResponseHandler {
    public final NotificationsManager notificationsManager;
    public final Function0<Unit> onAnswered;

    public NotificationPermissionRequest(NotificationsManager notificationsManager, Function0<Unit> onAnswered) {
        this.notificationsManager = notificationsManager;
        this.onAnswered = onAnswered;
    }

    @Override
    public void response(boolean accepted) {
        if (accepted) {
            notificationsManager.loginNotifications();
        }
        if (onAnswered != null) {
            onAnswered.invoke();
        }
    }
}
