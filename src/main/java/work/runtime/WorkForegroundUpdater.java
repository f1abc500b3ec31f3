package work.runtime;

import androidx.work.impl.WorkDatabase;

import work.ForegroundUpdater;
import work.Logger;
import work.foreground.ForegroundProcessor;
import work.model.WorkSpecDao;
import work.taskexecutor.TaskExecutor;

/**
 * SetForegroundRunnable reads work state through workSpecDao and starts foreground work through
 * foregroundProcessor.
 */
public final class WorkForegroundUpdater implements ForegroundUpdater {
    static {
        Logger.tag("WMFgUpdater");
    }

    public final ForegroundProcessor foregroundProcessor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor foregroundProcessor, TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.n();
    }
}
