/*
 * Outcome pairing a work id with a data map, and getId returns the id. The map is kept as given
 * behind an unchecked cast, so the caller's later changes to it show here.
 */
package outcome;

import java.util.Map;

public final class TaggedData implements Result2 {
    public final String workId;
    public final Map<String, Object> data;

    public TaggedData(String workId, Map<String, ? extends Object> data) {
        this.workId = workId;
        this.data = (Map<String, Object>) data;
    }

    @Override
    public final String getId() {
        return this.workId;
    }
}
