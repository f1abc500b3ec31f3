/*
 * Declares a writer-only adapter that serializes itself to a JsonWriter, plus a small holder for a
 * string-keyed map.
 */
package app.json.adapters;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Map;

public interface JsonAdapter2<D> {

    final class MapHolder {
        public final Map<String, Object> map;

        public MapHolder(Map<String, ? extends Object> map) {
            // The map is stored through a cast, not copied.
            this.map = (Map<String, Object>) map;
        }
    }

    void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterScope) throws IOException;
}
