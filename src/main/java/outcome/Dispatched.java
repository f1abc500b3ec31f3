package outcome;

import app.json.adapters.NamedAdapter;
import app.json.adapters.Operation;

/**
 * A Retry that holds an Operation whose type is bound to NamedAdapter.Marker.
 */
public final class Dispatched<D extends NamedAdapter.Marker> implements Retry {
    public final Operation<D> operation;

    public Dispatched(Operation<D> operation) {
        this.operation = operation;
    }
}
