package outcome;

import app.json.adapters.NamedAdapter;
import app.json.adapters.Operation;

/**
 * A Retry holding an Operation; its shape matches Dispatched but its type differs.
 */
public final class Queued<D extends NamedAdapter.Marker> implements Retry {
    public final Operation<D> operation;

    public Queued(Operation<D> operation) {
        this.operation = operation;
    }
}
