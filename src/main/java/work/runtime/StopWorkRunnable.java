/*
 * Stops one work item inside a single database transaction and picks the processor's foreground or
 * regular stop path by the stopInForeground flag. On the regular path, work that the processor
 * does not have enqueued in the foreground and that is stored as RUNNING is reset to ENQUEUED
 * before stopWork. The stop result is logged and the transaction is marked successful; an
 * exception leaves it unmarked.
 */
package work.runtime;

import androidx.work.impl.WorkDatabase;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;

public final class StopWorkRunnable implements Runnable {
    public final WorkManagerImpl workManager;
    public final String workSpecId;
    public final boolean stopInForeground;

    static {
        Logger.tagWithPrefix("StopWorkRunnable");
    }

    public StopWorkRunnable(WorkManagerImpl workManagerImpl, String workSpecId, boolean stopInForeground) {
        this.workManager = workManagerImpl;
        this.workSpecId = workSpecId;
        this.stopInForeground = stopInForeground;
    }

    @Override
    public final void run() {
        boolean stopped;
        WorkDatabase database = this.workManager.getWorkDatabase();
        Processor processor = this.workManager.getProcessor();
        WorkSpecDao workSpecDao = database.workSpecDao();
        database.beginTransaction();
        try {
            String id = this.workSpecId;
            boolean containsKey;
            // Read before either branch, but only the regular stop path checks it.
            containsKey = processor.isEnqueuedInForeground(id);
            if (this.stopInForeground) {
                stopped = this.workManager.getProcessor().stopForegroundWork(this.workSpecId);
            } else {
                // Work that is not running in the foreground is re-queued before it is stopped.
                if (!containsKey) {
                    String runningId = this.workSpecId;
                    WorkSpecDao workSpecDaoImpl = workSpecDao;
                    // Only RUNNING work is reset; work in any other state is left as stored.
                    if (workSpecDaoImpl.getState(runningId) == WorkInfo.State.RUNNING) {
                        workSpecDaoImpl.setState(WorkInfo.State.ENQUEUED, this.workSpecId);
                    }
                }
                stopped = this.workManager.getProcessor().stopWork(this.workSpecId);
            }
            Logger logger = Logger.get();
            // Example: id "abc" with a successful stop logs "StopWorkRunnable for abc;
            // Processor.stopWork = true".
            String format = String.format("StopWorkRunnable for %s; Processor.stopWork = %s", new Object[]{this.workSpecId, Boolean.valueOf(stopped)});
            logger.debug(Logger.tagWithPrefix("StopWorkRunnable"), format);
            database.setTransactionSuccessful();
        } finally {
            // Runs on every path, including when an exception skips setTransactionSuccessful.
            database.endTransaction();
        }
    }
}
