/*
 * Runs submitted runnables one at a time, in submission order, on a delegate executor. execute
 * wraps each runnable in a Task and queues it, and starts the chain only when nothing is active.
 * Each Task, when it finishes, calls scheduleNext to submit the next queued one.
 */
package work.runtime;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public volatile Runnable mActive;
    public final Executor mExecutor;
    public final Object mLock;
    public final ArrayDeque<Task> mTasks;

    public static final class Task implements Runnable {
        public final SerialExecutor serialExecutor;
        public final Runnable runnable;

        public Task(SerialExecutor serialExecutor, Runnable runnable) {
            this.serialExecutor = serialExecutor;
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            try {
                this.runnable.run();
            } finally {
                // This call sits in finally, so a runnable that throws still hands off to the next
                // task instead of stalling the queue.
                this.serialExecutor.scheduleNext();
            }
        }
    }

    public SerialExecutor(ExecutorService executor) {
        this.mExecutor = executor;
        this.mTasks = new ArrayDeque<>();
        this.mLock = new Object();
    }

    public final void scheduleNext() {
        synchronized (this.mLock) {
            Task poll = this.mTasks.poll();
            // An empty queue leaves mActive null, which lets the next execute call start the chain
            // again.
            this.mActive = poll;
            if (poll != null) {
                this.mExecutor.execute(this.mActive);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.mLock) {
            this.mTasks.add(new Task(this, runnable));
            if (this.mActive == null) {
                scheduleNext();
            }
        }
    }
}
