package datasource;

/**
 * A successful final result arrives through onNewResult with the source finished; onFinalResult
 * comes only from a failure.
 */
public interface Subscriber<T> {
    /**
     * Called when the data source has a new result.
     */
    void onNewResult(final AbstractDataSource<T> dataSource);

    /** Called when the data source was closed before it finished. */
    void onIdle();

    /**
     * Called when the progress of the data source changes.
     */
    void onCancellation(final AbstractDataSource<T> dataSource);

    /**
     * Called when the data source has failed.
     */
    void onFinalResult(final AbstractDataSource<T> dataSource);
}
