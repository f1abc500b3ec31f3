package datasource;

import android.util.Pair;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * Common abstract base DataSource implementation.
 *
 * The DataSource is in one of the following states:
 * IN_PROGRESS: the DataSource is still working
 * SUCCESS: the DataSource finished and produced a result
 * FAILURE: the DataSource failed and produced a failure
 */
public abstract class AbstractDataSource<T> implements DataSource<T> {

    /**
     * Only IN_PROGRESS accepts results, failures and progress; SUCCESS and FAILURE are final.
     */
    private static final int STATE_IN_PROGRESS = 1;
    private static final int STATE_SUCCESS = 2;
    private static final int STATE_FAILURE = 3;

    // when the DataSource is closed, no more transitions can occur
    public boolean closed = false;

    // state of the producer
    public int state = STATE_IN_PROGRESS;

    // the current result; cleared when the DataSource is closed
    public T result = null;

    // when failed, the failure cause
    public Throwable failure = null;

    // subscribers together with the executors they are notified on
    public final ConcurrentLinkedQueue<Pair<Subscriber<T>, Executor>> subscribers = new ConcurrentLinkedQueue<>();

    /**
     * extra optional info
     */
    public Map<String, Object> extras;
    /**
     * Starts at 0 and becomes 1 on a final result; setProgress does not bound it.
     */
    public float progress = 0;

    @Override
    public final void subscribe(Subscriber<T> subscriber, Executor executor) {
        boolean immediateDispatch;
        Objects.requireNonNull(executor);
        synchronized (this) {
            // A closed source ignores new subscribers without notifying them.
            if (closed) return;
            // Subscribers are queued only while in progress, so a finished source notifies a late
            // subscriber once and keeps no reference to it.
            if (state == STATE_IN_PROGRESS) subscribers.add(Pair.create(subscriber, executor));

            immediateDispatch = hasResult() || isFinished() || isClosedAndFinished();
        }

        if (immediateDispatch) {
            final boolean isFinished;
            synchronized (this) { isFinished = (state == STATE_FAILURE); }
            final boolean isCancelled = isClosedAndFinished();
            // Dispatch happens outside the lock, so subscriber code does not run while the monitor
            // is held.
            executor.execute(new ResultDispatchTask(this, isFinished, subscriber, isCancelled));
        }
    }

    @Override
    public synchronized T getResult() { return result; }

    public final synchronized Throwable getFailure() { return failure; }

    @Override
    public synchronized boolean hasResult() { return this.result != null; }

    public final synchronized float getProgress() { return this.progress; }

    /** {@inheritDoc} */
    @Override
    public boolean close() {
        T oldResult = null;
        synchronized (this) {
            // A second close returns false and does nothing.
            if (this.closed) return false;
            this.closed = true;
            // The result is cleared under the lock but released outside it.
            oldResult = this.result;
            this.result = null;
        }
        if (oldResult != null) {
            releaseResult(oldResult);
        }
        // Subscribers of a DataSource that is closed before it finished are notified of it.
        if (!isFinished()) notifySubscribers();
        // Clearing after the notification loop lets the onIdle tasks be queued first; tasks
        // already posted still run.
        synchronized (this) {
            subscribers.clear();
        }
        return true;
    }

    public final boolean isFinished() {
        synchronized (this) { return state != STATE_IN_PROGRESS; }
    }

    @Override
    public final Map<String, Object> getExtras() {
        return extras;
    }

    /** Notifies every subscriber of the current state on its executor. */
    public final void notifySubscribers() {
        final boolean isFinished, isCancelled;
        // isFinished is true only on failure, so success dispatches onNewResult, failure
        // onFinalResult, and a close before finishing onIdle.
        synchronized (this) { isFinished = (state == STATE_FAILURE); }
        isCancelled = isClosedAndFinished();
        // Iterating the concurrent queue outside the lock never throws
        // ConcurrentModificationException; subscribers added meanwhile may or may not be seen.
        for (Pair<Subscriber<T>, Executor> entry : subscribers) {
            final Subscriber<T> subscriber = entry.first;
            final Executor executor = entry.second;
            executor.execute(new ResultDispatchTask(this, isFinished, subscriber, isCancelled));
        }
    }

    /**
     *
     * @param newResult - some Result of DataSource,
     * @param isFinal - if the result is a final result
     * @param extraMap - extra data kept with the result
     * @return true if the result was accepted
     */
    public final boolean setResult(T newResult, boolean isFinal, Map<String, Object> extraMap) {
        // Extras are replaced even when the result is then rejected.
        extras = extraMap;
        boolean accepted = false;
        T oldResult = null;
        try {
            synchronized (this) {
                // The caller hands over the new result either way: a rejected one is released in
                // the finally block.
                if (closed || state != STATE_IN_PROGRESS) {
                    // The DataSource takes no more results, so the new one is released.
                    oldResult = newResult;
                    return false;
                }

                // A non-final result keeps the source in progress, so later results may replace
                // it.
                if (isFinal) {
                    state = STATE_SUCCESS;
                    progress = 1.0f;
                }
                oldResult = result;
                if (result != newResult) {
                    result = newResult;
                } else {
                    // The data source already holds this result, so it must not be released.
                    oldResult = null;
                }
                accepted = true;
            }
        } finally {
            // Release runs outside the lock, after the previous result has been swapped out.
            if (oldResult != null) releaseResult(oldResult);
        }

        if (accepted) notifySubscribers();
        return accepted;
    }

    public void releaseResult(T result) {} // let extended class to release resource

    public final boolean setFailure(Throwable throwable, Map<String, Object> map) {
        boolean changed = false;
        synchronized (this) {
            // Only the first failure while in progress is kept; later calls return false.
            if (closed || state != STATE_IN_PROGRESS) return false;
            state = STATE_FAILURE;
            failure = throwable;
            extras = map;
            changed = true;
        }
        if (changed) notifySubscribers();
        return changed;
    }

    /**
     * Set the progress on this data source, if it wasn't finished or closed
     * and the progress is not lower than before.
     *
     * @return if setting the progress was successful
     */
    public final boolean setProgress(float progress) {
        boolean changed = false;
        synchronized (this) {
            // Progress never goes down: after 0.5, 0.3 is rejected but 0.5 again is accepted and
            // notifies. NaN also passes this check.
            if (!closed && state == STATE_IN_PROGRESS && !(progress < this.progress)) {
                this.progress = progress;
                changed = true;
            }
        }
        if (changed) {
            for (Pair<Subscriber<T>, Executor> entry : subscribers) {
                final Subscriber<T> subscriber = entry.first;
                final Executor executor = entry.second;
                executor.execute(new CancellationDispatchTask(this, subscriber));
            }
        }
        return changed;
    }

    public final boolean isClosedAndFinished() {
        // True only when closed while still in progress.
        synchronized (this) { return closed && !isFinished(); }
    }
}
