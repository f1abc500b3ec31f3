/*
 * Creates wake locks with a WorkManager-prefixed tag and records each lock and its tag in a shared
 * weak map, whose entries drop out once a lock is garbage collected.
 */
package work.runtime;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

import androidx.work.Logger;

public final class WakeLocks {
    public static final WeakHashMap<PowerManager.WakeLock, String> wakeLocks;

    static {
        Logger.tagWithPrefix("WakeLocks");
        wakeLocks = new WeakHashMap<>();
    }

    private WakeLocks() {
    }

    public static PowerManager.WakeLock newWakeLock(Context context, String str) {
        // For example, str "sync" gives the tag "WorkManager: sync".
        String tag = "WorkManager: " + str;
        PowerManager.WakeLock newWakeLock = ((PowerManager) context.getApplicationContext().getSystemService("power")).newWakeLock(1, tag);
        WeakHashMap<PowerManager.WakeLock, String> weakHashMap = wakeLocks;
        // WeakHashMap is not thread-safe, so writes lock on the map itself.
        synchronized (weakHashMap) {
            weakHashMap.put(newWakeLock, tag);
        }
        return newWakeLock;
    }
}
