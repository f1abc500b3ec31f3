package datasource;

/** Simple abstract base class for DataSubscribers */
public abstract class BaseSubscriber<T> implements Subscriber<T> {

    @Override
    public final void onNewResult(final AbstractDataSource<T> dataSource) {
        // Captured before the callback, so a source that finishes during it is not closed here.
        final boolean finished = dataSource.isFinished();
        try {
            onNewResultReceived(dataSource);
        } finally {
            if (finished) {
                // Runs even when the callback throws, so a finished source is always closed after
                // delivery.
                dataSource.close();
            }
        }
    }

    /**
     * This method will be called before a finished DataSource is closed
     */
    public abstract void onNewResultReceived(final AbstractDataSource<T> dataSource);

    @Override
    public final void onFinalResult(final AbstractDataSource<T> dataSource) {
        try {
            onFinalResultReceived(dataSource);
        } finally {
            // The source is closed even when the callback throws.
            dataSource.close();
        }
    }

    /**
     * This method will be called before the DataSource is closed
     */
    public abstract void onFinalResultReceived(final AbstractDataSource<T> dataSource);

    /** Called on progress updates; does nothing unless overridden */
    @Override
    public void onCancellation(final AbstractDataSource<T> dataSource) {
    }

    @Override
    public final void onIdle() {  }
}
