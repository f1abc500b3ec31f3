/*
 * Covers push notifications, with OneSignal initialised against the Robolectric application and a
 * NotificationsManager for a mock domain over a real preferences file. setUp stores USER_ID first,
 * and the permission test expects that value as the subscriber's external id. The tests go through
 * the priming screen's click listener and answer the system prompt through OneSignal's
 * promptAnswer field. They also post a notification, check that it lands in the app's channel, and
 * check that clearAll removes it.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.appointments.StandInPortal;
import app.core.AnalyticsContext;

import com.onesignal.OneSignal;
import com.syvilia.athenapatient.features.pushnotifications.PushNotificationsViewModel;
import com.syvilia.network.model.Domain;

import java.util.Map;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import welcome.WelcomeClickListener;

/** Push: the priming screen, the permission answer, and a notification received. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushJobsTest {
    private final Map<String, Object[]> calls = StandInPortal.calls();
    private Application app;
    private SharedPreferences preferences;
    private NotificationsManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        preferences = app.getSharedPreferences("push", Context.MODE_PRIVATE);
        // Written before the manager is built; the subscription test expects this id on the device
        // state.
        preferences.edit().putString("USER_ID", "user-1").apply();
        notifications = new NotificationsManager(app, preferences, new Domain(0, "Mock", "mock", "", "", "mock", "app"));
        OneSignal.initWithContext(app);
        OneSignal.setAppId("app");
    }

    /** Enable asks for the permission; not now is stored and goes on to the appointments. */
    @Test
    public void primingScreen() {
        // The priming view model records its view calls and reads and writes IS_PUSH_PRIMED in the
        // test's preferences.
        PushNotificationsViewModel priming = new PushNotificationsViewModel(new PushNotificationsPresenter(new AnalyticsContext()));
        priming.preferences = preferences;
        priming.view = StandInPortal.recorder(PushNotificationsView.class, calls);
        // Index 0 is enable: it asks for the permission without marking push as primed.
        new WelcomeClickListener(priming.primeCallback, 0).onClick(null);
        assertTrue(calls.containsKey("showPermissionsPrompt"));
        assertFalse(preferences.getBoolean("IS_PUSH_PRIMED", false));

        // Index 1 is not now: it marks push as primed and goes on to appointments.
        new WelcomeClickListener(priming.primeCallback, 1).onClick(null);
        assertTrue(calls.containsKey("goToAppointments"));
        assertTrue(preferences.getBoolean("IS_PUSH_PRIMED", false));
    }

    /** An accepted prompt subscribes the user; a declined one does not; the follow-up runs either way. */
    @Test
    public void permissionAnswer() {
        // An array, so the lambdas can count how many times the follow-up runs.
        int[] answered = {0};
        // Notifications start disabled, so the prompt's answer decides the outcome.
        Shadows.shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        OneSignal.initWithContext(app);
        // The prompt is answered no, so no subscription follows.
        OneSignal.promptAnswer = false;
        OneSignal.promptForPushNotifications(false, new NotificationPermissionRequest(notifications, () -> { answered[0]++; return Unit.INSTANCE; }));
        assertFalse(OneSignal.getDeviceState().isSubscribed());

        OneSignal.promptAnswer = true;
        // Answered yes: the user is subscribed under the stored user id.
        OneSignal.promptForPushNotifications(false, new NotificationPermissionRequest(notifications, () -> { answered[0]++; return Unit.INSTANCE; }));
        assertTrue(OneSignal.getDeviceState().isSubscribed());
        assertEquals("user-1", OneSignal.getDeviceState().getExternalUserId());
        // The follow-up ran for both answers.
        assertEquals(2, answered[0]);

        // Logging out unsubscribes.
        notifications.logoutNotifications();
        assertFalse(OneSignal.getDeviceState().isSubscribed());
    }

    /** A notification received goes through the app's NotificationServiceExtension into the app's channel. */
    @Test
    public void receivedNotificationGoesThroughTheExtension() throws Exception {
        NotificationManager system = app.getSystemService(NotificationManager.class);
        // The channel is created before posting, and the assertion below reads the notification's
        // channel id.
        system.createNotificationChannel(new NotificationChannel("athenaPatient_channel_id", "General", NotificationManager.IMPORTANCE_HIGH));
        notifications.loginNotifications();
        OneSignal.postNotification(new JSONObject("{\"headings\": {\"en\": \"New test result\"}, \"contents\": {\"en\": \"A result is ready\"}}"), null);
        // Exactly one notification is shown.
        assertEquals(1, Shadows.shadowOf(system).getAllNotifications().size());
        assertEquals("athenaPatient_channel_id", Shadows.shadowOf(system).getAllNotifications().get(0).getChannelId());

        // clearAll removes what was posted.
        notifications.clearAll();
        assertEquals(0, Shadows.shadowOf(system).getAllNotifications().size());
    }
}
