package work.runtime;

import android.content.Context;
import android.os.PowerManager;

import com.onesignal.v3_2;

import java.util.WeakHashMap;

import work.Logger;

public final class WakeLocks {
    /**
     * Weak keys let wake locks that are no longer referenced drop out; all access synchronizes on
     * the map itself.
     */
    public static final WeakHashMap<PowerManager.WakeLock, String> wakeLocks;

    static {
        Logger.tag("WakeLocks");
        wakeLocks = new WeakHashMap<>();
    }

    private WakeLocks() {
    }

    public static PowerManager.WakeLock newWakeLock(Context context, String str) {
        String tag = v3_2.d("WorkManager: ", str);
        // Level 1 is PARTIAL_WAKE_LOCK, which keeps the CPU on without the screen.
        PowerManager.WakeLock newWakeLock = ((PowerManager) context.getApplicationContext().getSystemService("power")).newWakeLock(1, tag);
        WeakHashMap<PowerManager.WakeLock, String> weakHashMap = wakeLocks;
        synchronized (weakHashMap) {
            weakHashMap.put(newWakeLock, tag);
        }
        return newWakeLock;
    }
}
