package com.syvilia.athenapatient;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syvilia.athenapatient.features.appointments.AppointmentsFragment;
import com.syvilia.athenapatient.features.login.LoginFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import portal.PortalServer;

/** The running app for tests from its start: the portal stand-in, MainActivity, the looper, sign-in. */
public abstract class RunningApp {
    protected static PortalServer portal;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @BeforeClass
    public static void startPortal() throws Exception {
        for (int i = 0; portal == null; i++) { // the app's environment names this port: one running app on the machine at a time
            try {
                portal = new PortalServer().start(8480);
            } catch (java.net.BindException busy) {
                if (i == 300) throw busy;
                Thread.sleep(1000);
            }
        }
    }

    @AfterClass
    public static void stopPortal() throws Exception {
        portal.stop();
        portal = null;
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
        logIn();
        settle(() -> screen() instanceof AppointmentsFragment);
        assertTrue("sign-in lands on appointments", screen() instanceof AppointmentsFragment);
    }

    /** Signs in from the login screen, wherever the app then goes. */
    protected void logIn() throws InterruptedException {
        settle(() -> screen() instanceof LoginFragment);
        assertTrue("splash goes to login without a stored token", screen() instanceof LoginFragment);
        tap("Log in");
        // this device has biometrics: the app asks whether to use them; "Maybe later" signs in without
        tap("Maybe later");
    }

    /** The views a user sees: in the activity and in a showing dialog, visible up the tree and laid out with a size. */
    protected List<View> shownViews() {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), views);
        return views;
    }

    private static void collect(View view, List<View> views) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) return;
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), views);
        }
    }

    /** The texts on the screen, as a user reads them. */
    protected List<String> shownTexts() {
        List<String> texts = new ArrayList<>();
        for (View view : shownViews()) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** The shown text view whose text contains the given words, or null. */
    protected TextView shownText(String words) {
        for (View view : shownViews()) {
            if (view instanceof TextView && ((TextView) view).getText().toString().contains(words)) return (TextView) view;
        }
        return null;
    }

    /** Waits for the words to show, then taps the first clickable view that holds them, as a finger would. */
    protected void tap(String words) throws InterruptedException {
        settle(() -> shownText(words) != null);
        View view = shownText(words);
        assertTrue("no shown text \"" + words + "\" among " + shownTexts(), view != null);
        View label = view;
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (!view.isClickable()) { // a word drawn over a control: the touch goes through it to what lies below
            touch(label);
            return;
        }
        assertTrue("\"" + words + "\" can't be tapped", view.isClickable() && view.isEnabled());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A finger's press and lift at the middle of the view, handed to its window as the screen would. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Waits for the next intent the app starts that matches: from the activity, or from the
     * application's context (as Custom Tabs start).
     */
    protected Intent started(Predicate<Intent> matches) throws InterruptedException {
        Intent[] found = new Intent[1];
        settle(() -> {
            for (Intent next; found[0] == null && (next = nextStarted()) != null; ) {
                if (matches.test(next)) found[0] = next;
            }
            return found[0] != null;
        });
        assertTrue("no such intent started; the screen shows " + shownTexts(), found[0] != null);
        return found[0];
    }

    private Intent nextStarted() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
