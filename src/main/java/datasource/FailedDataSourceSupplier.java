/*
 * Supplies data sources that have already failed with the stored exception; each get builds a new
 * SimpleDataSource, so later subscribers get an immediate final callback.
 */
package datasource;

import com.facebook.common.internal.Supplier;

/** Supplies new failed data sources */
public final class FailedDataSourceSupplier implements Supplier {

    public final Throwable failure;

    public FailedDataSourceSupplier(NullPointerException exception) {
        this.failure = exception;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {
        final Throwable aFailure = this.failure;
        AbstractDataSource aDataSource = SimpleDataSource.create();
        // Extras are null; setFailure succeeds because the source is new, open and still in
        // progress.
        aDataSource.setFailure(aFailure, null);
        return aDataSource;
    }
}
