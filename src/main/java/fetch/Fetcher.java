/*
 * Contract for a source that turns an Apollo GraphQL request into a flow of responses and can be
 * asked to refresh.
 */
package fetch;

import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Operation;

import kotlinx.coroutines.flow.Flow;

public interface Fetcher {
    /**
     * Fetch the api data
     */
    <D extends Operation.Data> Flow<ApolloResponse<D>> fetch(
            ApolloRequest<D> operation);

    void refresh();
}
