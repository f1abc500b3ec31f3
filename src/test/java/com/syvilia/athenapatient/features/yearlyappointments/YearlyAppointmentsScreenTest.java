package com.syvilia.athenapatient.features.yearlyappointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.appointment.usecase.AppointmentFormatter;
import app.appointments2.AppointmentViewType;

import com.syvilia.athenapatient.MainActivity;
import com.syvilia.athenapatient.R;
import com.syvilia.core.model.Address;
import com.syvilia.core.model.Appointment;
import com.syvilia.core.model.YearlyAppointments;
import com.syvilia.network.model.Domain;
import com.syvilia.network.model.Environment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import taskitems.TaskItem;
import ui.yearlyappointments.YearlyAppointmentsPresenter;

/** One year's past visits in the running app: grouped by month, and a visit opens its details. */
@RunWith(RobolectricTestRunner.class)
public class YearlyAppointmentsScreenTest {
    @Test
    public void visitsOfTheYearByMonthOpenDetails() {
        YearlyAppointments year = new YearlyAppointments("2023", Arrays.asList(
                visit("A-3", "March", 3), visit("A-1", "January", 1), visit("A-9", "March", 2), visit("A-2", "January", 0)));
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // The start screen first takes the app to sign-in; the yearly screen is opened from there,
            // in the mock environment (domain id 0), where the screens need no session.
            ShadowLooper.idleMainLooper();
            Domain signedIn = Environment.INSTANCE.getDomain();
            Environment.INSTANCE.setDomain(new Domain(0, "Mock", "mock", signedIn.getBaseUrl(), signedIn.getPlatformApiBaseUrl(), "", ""));
            NavController navigation = Navigation.findNavController(controller.get(), R.id.nav_host_fragment);
            Bundle arguments = new Bundle();
            arguments.putParcelable("yearlyAppointments", year);
            navigation.navigate(R.id.fragment_yearly_appointments, arguments);
            ShadowLooper.idleMainLooper();

            Fragment fragment = controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            YearlyAppointmentsPresenter presenter = (YearlyAppointmentsPresenter) ((YearlyAppointmentsFragment) fragment).viewModel.getValue();
            List<?> items = presenter.yearlyLoader.items;
            assertEquals(5, items.size());
            assertEquals("January", ((TaskItem) items.get(0)).header.config.title);
            assertEquals(2, ((TaskItem) items.get(0)).header.config.count);
            assertEquals("A-2", ((AppointmentViewType) items.get(1)).appointment.appointment.getId());
            assertTrue(((AppointmentViewType) items.get(2)).appointment.isLast);
            assertEquals("March", ((TaskItem) items.get(3)).header.config.title);
            assertEquals(1, ((TaskItem) items.get(3)).header.config.count);

            presenter.onAppointmentTapped(((AppointmentViewType) items.get(4)).appointment);
            ShadowLooper.idleMainLooper();
            assertEquals(R.id.fragment_appointment_details, navigation.getCurrentDestination().getId());
        }
    }

    private static Appointment visit(String id, String month, int day) {
        String appointmentYear = id.equals("A-9") ? "2022" : "2023";
        return new Appointment("Visit", "Dr. Lee", "", new Date(1_672_000_000_000L + day * 86_400_000L), appointmentYear, month, false,
                new Address(null, null, "", "", "", "", ""), false, "", "", null, "", "", null, "", null,
                "P-1", null, null, id, AppointmentFormatter.AppointmentStatus.HIDDEN);
    }
}
