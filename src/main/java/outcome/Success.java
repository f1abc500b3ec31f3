/*
 * Successful outcome that carries an output map and no id. The constructor widens the map's value
 * type with an unchecked cast and keeps the same map object.
 */
package outcome;

import java.util.Map;

public final class Success implements Result2 {

    public final Map<String, Object> outputData;

    public Success(Map<String, ? extends Object> outputData) {
        this.outputData = (Map<String, Object>) outputData;
    }

    @Override
    public final String getId() {
        return null;
    }
}
