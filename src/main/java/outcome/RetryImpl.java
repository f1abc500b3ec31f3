/*
 * Stateless Retry with one shared INSTANCE. The private constructor blocks other instances.
 */
package outcome;

public final class RetryImpl implements Retry {
    public static final RetryImpl INSTANCE = new RetryImpl();

    private RetryImpl() {

    }
}
