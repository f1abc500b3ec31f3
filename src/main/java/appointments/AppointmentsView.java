package appointments;

import app.base.BaseView;

import com.syvilia.core.model.Appointment;
import com.syvilia.core.model.YearlyAppointments;

/**
 * What the appointments view model asks of its screen: navigation, the tab-bar badges (unread
 * messages on top, new results at the bottom), dialogs and announcements.
 */
public interface AppointmentsView extends BaseView {
    void setTopInset(int inset);

    void setBottomInset(int inset);

    void goToAllAppointments(YearlyAppointments appointments);

    void goToSelectAppointment(Appointment appointment);

    void goToWeldeVel();

    void goToSelfCheckIn(String url);

    void startTelehealthSessionInBrowser(Appointment appointment);

    void showSelfCheckInUrlErrorMessage(String url, Exception error);

    void showErrorMessage(Exception error);

    void refreshAppointments();

    void showLoadingMessage();

    void showPlatformApiDeprecationWarning();
}
