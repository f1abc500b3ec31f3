package datasource;

/**
 * A concrete {@link AbstractDataSource} without additional behaviour.
 */
public final class SimpleDataSource<T> extends AbstractDataSource<T> {

    /**
     * The constructor is private, so instances come only from create().
     */
    private SimpleDataSource() {}

    public static <T> SimpleDataSource<T> create() {
        return new SimpleDataSource<T>();
    }
}
