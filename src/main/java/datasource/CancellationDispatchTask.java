/*
 * Runnable that calls onCancellation for one subscriber on its executor;
 * AbstractDataSource.setProgress queues one for each subscriber whenever a progress value is
 * accepted.
 */
package datasource;

public final class CancellationDispatchTask implements Runnable {
    public final AbstractDataSource dataSource;
    public final Subscriber subscriber;
    @Override
    public final void run() {
        this.subscriber.onCancellation(this.dataSource);
    }
    public CancellationDispatchTask(AbstractDataSource dataSource, Subscriber subscriber) {
        this.dataSource = dataSource;
        this.subscriber = subscriber;
    }
}
