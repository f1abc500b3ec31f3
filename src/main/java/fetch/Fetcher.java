package fetch;

import app.json.adapters.d_2;
import app.json.adapters.e_2;
import app.json.adapters.z_2;

import we.b_2;

/**
 * Fetches api data for an operation and exposes a refresh() trigger.
 */
public interface Fetcher {
    /**
     * Fetch the api data
     */
    <D extends z_2.a_2> b_2<e_2<D>> fetch(
            d_2<D> operation);

    void refresh();
}
