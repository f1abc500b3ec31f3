/*
 * Implements setForegroundAsync by queueing a SetForegroundRunnable on the task executor's
 * background thread and returning its future at once. The runnable reads this object's workSpecDao
 * and foregroundProcessor, so these fields are state the two classes share. workSpecDao is taken
 * from the database once, at construction.
 */
package work.runtime;

import androidx.work.impl.WorkDatabase;

import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import android.content.Context;
import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.futures.SettableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.UUID;

public final class WorkForegroundUpdater implements ForegroundUpdater {
    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public final ForegroundProcessor foregroundProcessor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor foregroundProcessor, TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.workSpecDao();
    }

    @Override
    public ListenableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo) {
        SettableFuture<Void> future = SettableFuture.create();
        // The caller gets the future before the work runs; failures from the state check or the
        // service start arrive later as the future's exception.
        taskExecutor.executeOnBackgroundThread(new SetForegroundRunnable(this, future, id, foregroundInfo, context));
        return future;
    }
}
