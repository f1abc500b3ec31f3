package work.runtime;

import androidx.work.impl.WorkDatabase;

import work.Logger;
import work.WorkInfoState;
import work.impl.Processor;
import work.impl.WorkManagerImpl;
import work.model.WorkSpecDao;
import work.model.WorkSpecDaoImpl;

public final class StopWorkRunnable implements Runnable {
    public final WorkManagerImpl workManager;
    public final String workSpecId;
    public final boolean stopInForeground;

    static {
        Logger.tag("StopWorkRunnable");
    }

    public StopWorkRunnable(WorkManagerImpl workManagerImpl, String workSpecId, boolean stopInForeground) {
        this.workManager = workManagerImpl;
        this.workSpecId = workSpecId;
        this.stopInForeground = stopInForeground;
    }

    @Override
    public final void run() {
        boolean stopped;
        WorkDatabase database = this.workManager.workDatabase;
        Processor processor = this.workManager.processor;
        WorkSpecDao workSpecDao = database.n();
        database.c();
        try {
            String id = this.workSpecId;
            boolean containsKey;
            // The foreground check is read under the processor's lock before any stop is
            // attempted.
            synchronized (processor.lock) {
                containsKey = processor.foregroundWorkMap.containsKey(id);
            }
            // The foreground path stops via stopForegroundWork and never touches the stored state.
            if (this.stopInForeground) {
                stopped = this.workManager.processor.stopForegroundWork(this.workSpecId);
            } else {
                // Work that is not running in the foreground is re-queued before it is stopped.
                if (!containsKey) {
                    String runningId = this.workSpecId;
                    WorkSpecDaoImpl workSpecDaoImpl = (WorkSpecDaoImpl) workSpecDao;
                    // Only a RUNNING row is moved back to ENQUEUED; any other state is left as it
                    // is.
                    if (workSpecDaoImpl.getState(runningId) == WorkInfoState.RUNNING) {
                        workSpecDaoImpl.setState(WorkInfoState.ENQUEUED, this.workSpecId);
                    }
                }
                stopped = this.workManager.processor.stopWork(this.workSpecId);
            }
            Logger logger = Logger.get();
            String format = String.format("StopWorkRunnable for %s; Processor.stopWork = %s", new Object[]{this.workSpecId, Boolean.valueOf(stopped)});
            logger.debug();
            database.h();
        } finally {
            // Runs on every path, including when an exception skips h.
            database.f();
        }
    }
}
