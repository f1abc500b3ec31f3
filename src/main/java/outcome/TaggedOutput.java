/*
 * Same shape as TaggedData: a work id and a data map kept as given behind an unchecked cast. It is
 * a distinct type, so an instanceof check can tell the two apart.
 */
package outcome;

import java.util.Map;

public final class TaggedOutput implements Result2 {
    public final String workId;
    public final Map<String, Object> data;

    public TaggedOutput(String workId, Map<String, ? extends Object> data) {
        this.workId = workId;
        this.data = (Map<String, Object>) data;
    }

    @Override
    public final String getId() {
        return this.workId;
    }
}
