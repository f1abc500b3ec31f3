package app.json.adapters;

import java.io.IOException;
import java.util.Map;

public interface JsonAdapter2<D> {

    final class MapHolder {
        public final Map<String, Object> map;

        public MapHolder(Map<String, ? extends Object> map) {
            // Unchecked cast, so the map is stored with Object values.
            this.map = (Map<String, Object>) map;
        }
    }

    void toJson(y2.e_2 jsonWriter, AdapterScope adapterScope) throws IOException;
}
