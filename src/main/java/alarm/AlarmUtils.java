package alarm;

import a2.k_2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;

import j2.d_2;
import j2.e_2;
import j2.g_2;
import j2.i_2;

import work.runtime.f_2;

public final class AlarmUtils {
    private AlarmUtils() {
    }

    public static final int NONE = 0;

    static {
        k_2.e("Alarms");
    }

    /**
     * Schedules an exact RTC_WAKEUP alarm for workSpecId at triggerAt, in wall-clock milliseconds.
     * A stored id is reused; otherwise a new one is allocated and stored first.
     */
    public static void setAlarm(Context context,
                                b2.k_2 workManagerImpl,
                                String workSpecId,
                                long triggerAt) {
        WorkDatabase workDatabase = workManagerImpl.c;
        final i_2 systemIdInfoDao = (i_2) workDatabase.k();

        g_2 existingIdInfo = systemIdInfoDao.a(workSpecId);
        // Reusing the stored id keeps the PendingIntent request code the same, so the old alarm is
        // cancelled and replaced rather than duplicated.
        if (existingIdInfo != null) {
            int alarmId = existingIdInfo.b;
            cancelAlarm(context, workSpecId, alarmId);
            int id = existingIdInfo.b;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId);
            PendingIntent pendingIntent = PendingIntent.getService(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // getSystemService may return null. Then no alarm is set, although the id stays
            // stored.
            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
        } else {
            // The next id is read and stored inside a database transaction. We want to write the
            // SystemIdInfo only after we have a unique id.
            int alarmId;
            // The class lock plus the transaction stop two callers in this process from reading
            // the same counter value.
            synchronized (f_2.class) {
                workDatabase.c();
                try {
                    Long lastId = ((j2.f_2) workDatabase.j()).a("next_alarm_manager_id");
                    // With no stored counter yet, the first id handed out is 0.
                    if (lastId != null) {
                        alarmId = lastId.intValue();
                    } else {
                        alarmId = 0;
                    }
                    // Wraps to 0 after Integer.MAX_VALUE instead of overflowing to a negative id.
                    // For example, taking id 7 stores 8 as the next one.
                    int nextId = alarmId == Integer.MAX_VALUE ? 0 : alarmId + 1;
                    e_2 preferenceDao = workDatabase.j();
                    d_2 preference = new d_2("next_alarm_manager_id", nextId);
                    ((j2.f_2) preferenceDao).b(preference);
                    workDatabase.h();
                } finally {
                    // Runs in finally so the transaction is closed even when the counter read or
                    // write throws.
                    workDatabase.f();
                }
            }
            systemIdInfoDao.b(new g_2(workSpecId, alarmId));
            // Schedule the alarm.
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId);
            PendingIntent pendingIntent =
                    PendingIntent.getService(context, alarmId, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
        }
    }

    /**
     * Cancels the alarm registered for this workSpecId and request code. FLAG_NO_CREATE returns
     * null instead of creating an intent, so nothing happens when none exists.
     */
    public static void cancelAlarm(Context context,
                                   String workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId);
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);

        if (pendingIntent != null && alarmManager != null) {
            k_2 logger = k_2.c();
            String.format("Cancelling existing alarm with (workSpecId, systemId) "
                    + "(%s, %s)", workSpecId, Integer.valueOf(alarmId));
            logger.a();
            alarmManager.cancel(pendingIntent);
        }
    }
}
