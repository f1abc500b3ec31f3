/*
 * Extends JsonAdapter2 with accessors for a BufferedAdapter and three strings, parameterised by
 * the empty Marker interface.
 */
package app.json.adapters;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public interface NamedAdapter<D extends NamedAdapter.Marker> extends JsonAdapter2<D> {

    interface Marker {
    }

    BufferedAdapter adapter();

    String text();

    String name();

    String path();

    @Override
    void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterScope) throws IOException;
}
