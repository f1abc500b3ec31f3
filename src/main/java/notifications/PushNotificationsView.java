/*
 * Two actions a presenter can ask of the push-priming screen.
 */
package notifications;

import app.base.BaseView;

/** The push-priming screen. */
public interface PushNotificationsView extends BaseView {
    void showPermissionsPrompt();

    void goToAppointments();
}
