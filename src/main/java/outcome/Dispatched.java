package outcome;

import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.Operation;

/**
 * A Retry that holds a request whose type is bound to Operation.Data.
 */
public final class Dispatched<D extends Operation.Data> implements Retry {
    public final ApolloRequest<D> operation;

    public Dispatched(ApolloRequest<D> operation) {
        this.operation = operation;
    }
}
