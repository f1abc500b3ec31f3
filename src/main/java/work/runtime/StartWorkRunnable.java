/*
 * Runnable that asks the work manager's processor to start the given work spec id with its runtime
 * extras. Whatever value startWork returns is discarded.
 */
package work.runtime;

import androidx.work.WorkerParameters;

import androidx.work.impl.WorkManagerImpl;

public final class StartWorkRunnable implements Runnable {
    public WorkManagerImpl workManager;
    public String workSpecId;
    public WorkerParameters.RuntimeExtras runtimeExtras;

    public StartWorkRunnable(WorkManagerImpl workManagerImpl, String workSpecId, WorkerParameters.RuntimeExtras runtimeExtras) {
        this.workManager = workManagerImpl;
        this.workSpecId = workSpecId;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public final void run() {
        this.workManager.getProcessor().startWork(this.workSpecId, this.runtimeExtras);
    }
}
