package app.flow.intercept;

import app.json.adapters.d_2;

/**
 * Returns the flow of responses for a request.
 */
public interface FlowInterceptor {
    /**
     * @param operation the request to execute.
     * @return the flow of its responses.
     */
    we.b_2 intercept(d_2 operation);

}
