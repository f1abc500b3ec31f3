package notifications;

import com.syvilia.athenapatient.features.pushnotifications.PushNotificationsFragment;

/** Members-injection entry point of the push-priming fragment. */
public interface PushNotificationsComponent {
    void injectPushNotificationsFragment(PushNotificationsFragment fragment);
}
