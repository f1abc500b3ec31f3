package com.syvilia.athenapatient;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.syvilia.athenapatient.features.appointments.AppointmentsFragment;
import com.syvilia.athenapatient.features.login.LoginFragment;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import portal.PortalServer;

/** The running app for tests from its start: the portal stand-in, MainActivity, the looper, sign-in. */
public abstract class RunningApp {
    private static PortalServer portal;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = new PortalServer().start(8480);
    }

    @AfterClass
    public static void stopPortal() throws Exception {
        portal.stop();
    }

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.close();
    }

    protected void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    protected Fragment screen() {
        return activity.getCurrentFragment();
    }

    protected void signIn() throws InterruptedException {
        settle(() -> screen() instanceof LoginFragment);
        assertTrue("splash goes to login without a stored token", screen() instanceof LoginFragment);
        ((LoginFragment) screen()).showSignInScreen(); // what the sign-in button does
        settle(() -> ShadowDialog.getLatestDialog() != null);
        // this device has biometrics: the app asks whether to use them; either answer signs in
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> screen() instanceof AppointmentsFragment);
        assertTrue("sign-in lands on appointments", screen() instanceof AppointmentsFragment);
    }

}
