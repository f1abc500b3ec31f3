package com.syvilia.athenapatient;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import portal.PortalServer;

/**
 * Starts the app under Robolectric (the real MainApplication from the manifest and the real
 * MainActivity) against the portal stand-in on this machine, and prints what the screen shows.
 * Not a *Test, so `mvn test` skips it; `mvn -q test-compile exec:java` runs it through main().
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        PortalServer portal = new PortalServer().start(8480);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            for (int i = 0; i < 50; i++) { // lets the screen's background calls to the stand-ins land
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            System.out.println("Application: " + controller.get().getApplication().getClass().getName());
            System.out.println("Screen: " + controller.get().getCurrentFragment());
            dump(controller.get().getWindow().getDecorView(), "");
        } finally {
            portal.stop();
        }
    }

    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ");
        }
    }

    /**
     * For `mvn -q test-compile exec:java`, which runs this inside Maven's JVM. System.exit is needed:
     * Robolectric's main thread is not a daemon, and exec:java waits for such threads forever.
     */
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
