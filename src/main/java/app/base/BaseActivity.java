/*
 * Gives subclass activities typed access to the injected SharedPreferences, plus helpers for
 * accessibility announcements, sending the task to the back, restarting the process, hiding the
 * soft keyboard and toggling a window flag for touch. The preferences field is filled when
 * HiltBaseActivity injects this activity once a context is available. Until then
 * getSharedPreferences returns null, so the preference helpers must only run after injection. The
 * touch methods keep the touchEnabled field in step with the window flag they set or clear.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.Process;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;

import com.jakewharton.processphoenix.ProcessPhoenix;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import controls.AccessibilityHost;

import storage.StorageManager;

public abstract class BaseActivity extends HiltBaseActivity implements AccessibilityHost, StorageManager {
    @Inject
    public SharedPreferences sharedPreferences;

    /**
     * Stays true until disableTouchControls runs; only the two touch methods change it.
     */
    private boolean touchEnabled = true;

    public int fromSharedPrefs(String key, int empty) {
        return getSharedPreferences().getInt(key, empty);
    }

    public long fromSharedPrefs(String key, long empty) {
        return getSharedPreferences().getLong(key, empty);
    }

    public float fromSharedPrefs(String key, float empty) {
        return getSharedPreferences().getFloat(key, empty);
    }

    @Override
    public String fromSharedPrefs(String key, String empty) {
        String value = getSharedPreferences().getString(key, empty);
        // getString can still yield null when empty is null or a null was stored. The fallback
        // then returns empty, so the result is null only if empty is null.
        return value != null ? value : empty;
    }

    @Override
    public boolean fromSharedPrefs(String key, boolean empty) {
        return getSharedPreferences().getBoolean(key, empty);
    }

    @Override
    public boolean addToSharedPrefs(String key, Object value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Only Integer, Long, Float, String and Boolean values are written. Any other type, or
        // null, adds nothing, yet commit still runs on the unchanged editor.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        // commit writes synchronously and returns whether the save succeeded, unlike the
        // asynchronous apply in removeFromSharedPrefs.
        return editor.commit();
    }

    @Override
    public void removeFromSharedPrefs(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }

    @Override
    public void announceAccessibilityMessage(int stringId) {
        Object systemService = getSystemService("accessibility");
        AccessibilityManager manager = (AccessibilityManager) systemService;
        // The event is sent only while accessibility is on, since AccessibilityManager rejects
        // events with an IllegalStateException when it is disabled.
        if (manager.isEnabled()) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.setClassName(event.getClass().getName());
            event.getText().add(getString(stringId));
            event.setPackageName(getPackageName());
            manager.sendAccessibilityEvent(event);
        }
    }

    public void backgroundApp() {
        moveTaskToBack(true);
    }

    @Override
    public void restartApp() {
        Context context = (Context)this;
        Context applicationContext = context.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        // ProcessPhoenix takes a list of intents, so the single launch intent goes into a
        // one-element array.
        Object[] intentArray = new Intent[1];
        Intent intent = applicationContext.getPackageManager().getLaunchIntentForPackage(packageName);
        intentArray[0] = intent;
        if (intent != null) {
            // NEW_TASK together with CLEAR_TASK makes the relaunched activity start in a fresh
            // task with no older activities kept.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Intent restartProcessIntent = new Intent(applicationContext, ProcessPhoenix.class);
            restartProcessIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            restartProcessIntent.putParcelableArrayListExtra("phoenix_restart_intents", new ArrayList(Arrays.asList(intentArray)));
            // The ProcessPhoenix activity reads these two extras to learn which intents to start
            // and which process id to end.
            restartProcessIntent.putExtra("phoenix_main_process_pid", Process.myPid());
            applicationContext.startActivity(restartProcessIntent);
            return;
        }
        // Reached when the package manager returns no launch intent for this package.
        throw new IllegalStateException(
                "Unable to determine default activity for "
                + packageName + ". Does an activity specify the DEFAULT category in its intent filter?"
        );
    }

    @Override
    public void closeKeyboard() {
        Object systemService = getSystemService("input_method");
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        View focusedView = getCurrentFocus();
        // When no view has focus, a null window token is passed.
        IBinder windowToken = focusedView != null ? focusedView.getWindowToken() : null;
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }

    @Override
    public void disableTouchControls() {
        // Sets window flag bit 16, which enableTouchControls clears, and records the new state for
        // touchEnabled.
        getWindow().setFlags(16, 16);
        touchEnabled = false;
    }

    @Override
    public void enableTouchControls() {
        getWindow().clearFlags(16);
        touchEnabled = true;
    }

    public boolean touchEnabled() {
        return touchEnabled;
    }

    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Returns null until injection has set the field.
     */
    public final SharedPreferences getSharedPreferences() {
        SharedPreferences sh = this.sharedPreferences;
        if (sh != null) {
            return sh;
        }
        return null;
    }
}
