package com.syvilia.athenapatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.syvilia.athenapatient.features.account.AccountFragment;
import com.syvilia.athenapatient.features.appointments.AppointmentsFragment;
import com.syvilia.athenapatient.features.developertools.DeveloperToolsFragment;
import com.syvilia.athenapatient.features.draroza.DraroZaFragment;
import com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyFragment;
import com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyViewModel;
import com.syvilia.athenapatient.features.login.LoginFragment;

import devtools.DeveloperToolsViewModel;
import flags.ContactRow;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import portal.PortalServer;

/** Account logout and the developer tools (shake panel, flags, environment switch), driven through the running app. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndToolsFromStartTest extends RunningApp {
    private void shakeAndOpen(Runnable choice, Class<?> target) throws InterruptedException {
        settle(() -> screen() instanceof LoginFragment);
        activity.onMotionDetected();
        settle(() -> screen() instanceof DraroZaFragment);
        choice.run();
        settle(() -> target.isInstance(screen()));
        assertTrue(target.isInstance(screen()));
    }

    @Test
    public void logoutAsksThenSignsOutToLogin() throws InterruptedException {
        signIn();
        activity.openProfile();
        settle(() -> screen() instanceof AccountFragment);
        ((AccountFragment) screen()).showLogoutDialog(); // what the log-out entry does
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(screen() instanceof AccountFragment);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "Log out"
        settle(() -> screen() instanceof LoginFragment);
        assertTrue("" + screen(), screen() instanceof LoginFragment);
        assertNull(activity.sharedPreferences.getString("JWT_TOKEN", null));
    }

    @Test
    public void shakeOpensThePanel() throws InterruptedException {
        settle(() -> screen() instanceof LoginFragment);
        activity.onMotionDetected();
        settle(() -> screen() instanceof DraroZaFragment);
        assertTrue(screen() instanceof DraroZaFragment);
    }

    @Test
    public void flagsScreenListsOnlyTheAndroidFlags() throws InterruptedException {
        shakeAndOpen(() -> ((DraroZaFragment) screen()).openFeatureFlags(), LaunchDarklyFragment.class);
        LaunchDarklyViewModel flags = new ViewModelProvider(screen()).get(LaunchDarklyViewModel.class);
        settle(() -> flags.viewState.items != null && !flags.viewState.items.isEmpty());
        List<String> labels = new ArrayList<>();
        for (ContactRow row : flags.viewState.items) {
            labels.add(row.label); // the rows the screen's list shows
        }
        assertEquals(List.of("android-patient-portals", "android-push-priming", "android-self-scheduling",
                "android-test-result-interpretation"), labels);
    }

    @Test
    public void environmentSwitchStoresItAndRestarts() throws InterruptedException {
        shakeAndOpen(() -> ((DraroZaFragment) screen()).onOpenSettings(), DeveloperToolsFragment.class);
        DeveloperToolsViewModel form = new ViewModelProvider(screen()).get(DeveloperToolsViewModel.class);
        int position = 0; // the mock environment (the app starts in portal 10)
        int id = form.formViewState.domainSource.getDomain().get(position).getId();
        assertTrue(id != form.domain.getId());
        form.onDomainSelected(position); // the environment picked from the dropdown
        form.onSubmit(); // the submit button
        Application app = RuntimeEnvironment.getApplication();
        Intent restart = null;
        for (int i = 0; i < 100 && restart == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            restart = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(ProcessPhoenix.class.getName(), restart.getComponent().getClassName());
        assertEquals(id, activity.sharedPreferences.getInt("ENVIRONMENT_ID", -1));
    }
}
