package outcome;

import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.Operation;

/**
 * A Retry holding a request; its shape matches Dispatched but its type differs.
 */
public final class Queued<D extends Operation.Data> implements Retry {
    public final ApolloRequest<D> operation;

    public Queued(ApolloRequest<D> operation) {
        this.operation = operation;
    }
}
