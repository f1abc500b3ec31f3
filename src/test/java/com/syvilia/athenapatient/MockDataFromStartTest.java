package com.syvilia.athenapatient;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.syvilia.athenapatient.features.appointments.AppointmentsFragment;
import com.syvilia.athenapatient.features.draroza.DraroZaFragment;
import com.syvilia.athenapatient.features.mockdata.MockDataFragment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** The app as it comes back in the mock environment (ENVIRONMENT_ID 0, stored by the developer tools before the restart). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MockDataFromStartTest extends RunningApp {
    @Before
    @Override
    public void start() {
        // the application starts with the activity: its preferences file is written first, where Robolectric keeps the app's data
        try {
            Path prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.syvilia.athenapatient-dataDir").resolve("shared_prefs");
            Files.createDirectories(prefs);
            Files.writeString(prefs.resolve("com.syvilia.athenapatient_preferences.xml"),
                    "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map><int name=\"ENVIRONMENT_ID\" value=\"0\" /></map>\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        super.start();
    }

    @Test
    public void anEmptyDatasetEmptiesTheVisits() throws InterruptedException {
        tap("Log in"); // the mock environment signs in with no sign-in screen
        settle(() -> screen() instanceof AppointmentsFragment && shownText("Annual Physical") != null);
        assertNotNull(shownText("Annual Physical"));
        activity.onMotionDetected();
        settle(() -> screen() instanceof DraroZaFragment);
        tap("Mock data");
        settle(() -> screen() instanceof MockDataFragment);
        tap("empty"); // getAppointments' data sets: default, empty
        activity.onBackPressed();
        settle(() -> screen() instanceof DraroZaFragment);
        activity.onBackPressed();
        tap("Results");
        tap("Visits");
        settle(() -> shownText("No appointments") != null);
        assertNotNull(shownTexts().toString(), shownText("No appointments"));
        assertNull(shownText("Annual Physical"));
    }
}
