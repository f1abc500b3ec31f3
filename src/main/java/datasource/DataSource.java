package datasource;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Encapsulated computation which yields results and reports its progress to subscribers.
 */
public interface DataSource<T> {

    /**
     * Subscribe for notifications about the DataSource.
     *
     * @param handler the subscriber that will be notified of events
     * @param executor the Executor on which the subscriber will be notified
     */
    public void subscribe(Subscriber<T> handler, Executor executor);

    /**
     * Returns the result of the data retrieval. <br>
     * After close() is called, this will return null, as the result is no longer available.
     */
    public T getResult();

    /**
     * Returns the extra data set along with the last result or failure.
     *
     * @return null if no additional data is available; a map containing additional data otherwise
     */
    public Map<String, Object> getExtras();

    /** Returns true if a result is present.*/
    public boolean hasResult();

    /** Closes the DataSource and releases its resource (result is no longer available once closed).*/
    public boolean close();
}
