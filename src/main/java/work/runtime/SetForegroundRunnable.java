/*
 * Promotes a running work item to a foreground service for WorkForegroundUpdater and reports the
 * outcome through a settable future. It checks the work's stored state, starts the foreground on
 * the processor, then starts the dispatcher service. Any throwable along the way becomes the
 * future's exception.
 */
package work.runtime;

import android.content.Context;

import java.util.UUID;

import androidx.work.ForegroundInfo;
import androidx.work.WorkInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.utils.futures.SettableFuture;

public final class SetForegroundRunnable implements Runnable {
    public final Context context;
    public final SettableFuture<Void> future;
    public final ForegroundInfo foregroundInfo;
    public final UUID workId;
    public final WorkForegroundUpdater workerWrapper;

    public SetForegroundRunnable(WorkForegroundUpdater workerWrapper, SettableFuture<Void> future, UUID uuid, ForegroundInfo foregroundInfo, Context context) {
        this.workerWrapper = workerWrapper;
        this.future = future;
        this.workId = uuid;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // A cancelled future skips the promotion but still falls through to set(null).
            if (!this.future.isCancelled()) {
                String uuid = this.workId.toString();
                WorkInfo.State state = this.workerWrapper.workSpecDao.getState(uuid);
                // A null state means no stored work has this id. Either that or a finished state
                // throws, and the catch below turns it into a failed future.
                if (state == null || state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ((Processor) this.workerWrapper.foregroundProcessor).startForeground(uuid, this.foregroundInfo);
                this.context.startService(SystemForegroundDispatcher.createStartForegroundIntent(this.context, uuid, this.foregroundInfo));
            }
            this.future.set(null);
        } catch (Throwable th) {
            this.future.setException(th);
        }
    }
}
