package work.runtime;

import android.content.Context;

import java.util.UUID;

import work.ForegroundInfo;
import work.WorkInfoState;
import work.futures.BaseFuture;
import work.futures.ResultFuture;
import work.impl.Processor;
import work.model.WorkSpecDaoImpl;

public final class SetForegroundRunnable implements Runnable {
    public final Context context;
    public final ResultFuture future;
    public final ForegroundInfo foregroundInfo;
    public final UUID workId;
    public final WorkForegroundUpdater workerWrapper;

    public SetForegroundRunnable(WorkForegroundUpdater workerWrapper, ResultFuture future, UUID uuid, ForegroundInfo foregroundInfo, Context context) {
        this.workerWrapper = workerWrapper;
        this.future = future;
        this.workId = uuid;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // A cancelled future starts nothing, but it is still completed with null.
            if (!(this.future.value instanceof BaseFuture.Cancelled)) {
                String uuid = this.workId.toString();
                WorkInfoState state = ((WorkSpecDaoImpl) this.workerWrapper.workSpecDao).getState(uuid);
                // A null state means no row for this id, and a finished state means the worker
                // already returned; both refuse the foreground start.
                if (state == null || state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ((Processor) this.workerWrapper.foregroundProcessor).startForeground(uuid, this.foregroundInfo);
                this.context.startService(androidx.work.impl.foreground.a_2.a(this.context, uuid, this.foregroundInfo));
            }
            this.future.complete(null);
        } catch (Throwable th) {
            this.future.fail(th);
        }
    }
}
