/*
 * Runnable that calls one subscriber callback, chosen from flags captured when the task was
 * queued, so later state changes do not alter the choice.
 */
package datasource;

public final class ResultDispatchTask implements Runnable {
    public final AbstractDataSource dataSource;
    public final boolean finished;
    public final Subscriber subscriber;
    public final boolean cancelled;
    @Override
    public final void run() {
        // Order matters: finished, which AbstractDataSource sets only for a failed source, wins
        // over cancelled; otherwise a plain new-result callback is sent.
        if (this.finished) {
            this.subscriber.onFinalResult(this.dataSource);
        } else if (this.cancelled) {
            this.subscriber.onIdle();
        } else {
            this.subscriber.onNewResult(this.dataSource);
        }
    }
    public ResultDispatchTask(AbstractDataSource dataSource, boolean finished, Subscriber subscriber, boolean cancelled) {
        this.dataSource = dataSource;
        this.finished = finished;
        this.subscriber = subscriber;
        this.cancelled = cancelled;
    }
}
