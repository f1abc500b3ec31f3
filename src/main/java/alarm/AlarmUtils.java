/*
 * Schedules an exact wall-clock wakeup alarm that delivers a delay-met command for one work spec,
 * keyed by a system id kept in the WorkManager database. setAlarm looks up the id already stored
 * for the work spec. If there is one, it cancels the old PendingIntent and registers again under
 * the same id. Otherwise it takes the next id from a stored counter, records the mapping and
 * registers a new alarm. cancelAlarm removes an alarm only when a matching PendingIntent already
 * exists.
 */
package alarm;

import androidx.work.Logger;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.CommandIntents;

import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;

import androidx.work.impl.utils.IdGenerator;

public final class AlarmUtils {
    private AlarmUtils() {
    }

    public static final int NONE = 0;

    static {
        Logger.tagWithPrefix("Alarms");
    }

    public static void setAlarm(Context context,
                                WorkManagerImpl workManagerImpl,
                                String workSpecId,
                                long triggerAt) {
        WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        final SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();

        SystemIdInfo existingIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        if (existingIdInfo != null) {
            int alarmId = existingIdInfo.systemId;
            // Cancels any alarm already registered under this id before setting the new trigger
            // time, then reuses the same id as the request code.
            cancelAlarm(context, workSpecId, alarmId);
            int id = existingIdInfo.systemId;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = CommandIntents.createDelayMetIntent(context, workSpecId);
            // The system id is the request code, which keeps the PendingIntents of different work
            // specs apart; FLAG_UPDATE_CURRENT refreshes an existing one in place.
            PendingIntent pendingIntent = PendingIntent.getService(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
        } else {
            // The next id is read and stored inside a database transaction. We want to write the
            // SystemIdInfo only after we have a unique id.
            int alarmId;
            // Holding the class lock around the transaction makes the read-then-write of the
            // counter one step for all callers that take the same lock.
            synchronized (IdGenerator.class) {
                workDatabase.beginTransaction();
                try {
                    Long lastId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                    if (lastId != null) {
                        alarmId = lastId.intValue();
                    } else {
                        alarmId = 0;
                    }
                    // The stored value is the id to use now, and the counter advances and wraps. A
                    // stored 5 gives alarm id 5 and stores 6. No stored value gives 0 and stores
                    // 1. Integer.MAX_VALUE gives that id and stores 0.
                    int nextId = alarmId == Integer.MAX_VALUE ? 0 : alarmId + 1;
                    PreferenceDao preferenceDao = workDatabase.preferenceDao();
                    Preference preference = new Preference("next_alarm_manager_id", nextId);
                    preferenceDao.insertPreference(preference);
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
            }
            // Written after the counter is committed, so later calls for this work spec take the
            // branch above and keep the same request code.
            systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, alarmId));
            // Schedule the alarm.
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = CommandIntents.createDelayMetIntent(context, workSpecId);
            PendingIntent pendingIntent =
                    PendingIntent.getService(context, alarmId, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
        }
    }

    public static void cancelAlarm(Context context,
                                   String workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = CommandIntents.createDelayMetIntent(context, workSpecId);
        // FLAG_NO_CREATE returns null instead of creating a PendingIntent when no matching one
        // exists, so nothing is cancelled or logged for an unknown id.
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);

        if (pendingIntent != null && alarmManager != null) {
            Logger logger = Logger.get();
            String message = String.format("Cancelling existing alarm with (workSpecId, systemId) "
                    + "(%s, %s)", workSpecId, Integer.valueOf(alarmId));
            logger.debug(Logger.tagWithPrefix("Alarms"), message);
            alarmManager.cancel(pendingIntent);
        }
    }
}
