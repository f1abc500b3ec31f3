package app.flow.intercept;

import com.apollographql.apollo3.api.ApolloRequest;

import kotlinx.coroutines.flow.Flow;

/**
 * Returns the flow of responses for a request.
 */
public interface FlowInterceptor {
    /**
     * @param operation the request to execute.
     * @return the flow of its responses.
     */
    Flow intercept(ApolloRequest operation);

}
