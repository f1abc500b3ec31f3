/*
 * Wraps an Apollo adapter so the delegate reads and writes only the fields of a JSON object, while
 * this class emits the surrounding braces. When buffered is set, a streaming reader is first read
 * whole into a map and replayed through MapJsonReader. A streaming writer receives the object only
 * after the delegate has written it into a MapJsonWriter. Readers and writers that are already
 * map-based skip that copy.
 */
package app.json.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonReader;
import com.apollographql.apollo3.api.json.MapJsonWriter;

import java.io.IOException;
import java.util.Map;

public final class BufferedAdapter<T> implements Adapter<T> {
    public final Adapter<T> delegate;
    public final boolean buffered;

    public BufferedAdapter(Adapter<T> jsonAdapter, boolean buffered) {
        this.delegate = jsonAdapter;
        this.buffered = buffered;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterScope, T value) throws IOException {
        // A writer that is already a MapJsonWriter is written directly and is never buffered twice.
        if (this.buffered && !(jsonWriter instanceof MapJsonWriter)) {
            // write into an in-memory writer first, then copy the collected value out
            MapJsonWriter mapWriter = new MapJsonWriter();
            mapWriter.beginObject();
            // The beginObject and endObject calls around the delegate mirror the unbuffered path,
            // so the delegate writes fields only.
            this.delegate.toJson(mapWriter, adapterScope, value);
            mapWriter.endObject();
            // AnyAdapter copies the collected map tree to the real writer in one pass.
            Adapters.AnyAdapter.toJson(jsonWriter, adapterScope, mapWriter.root());
            return;
        }
        jsonWriter.beginObject();
        this.delegate.toJson(jsonWriter, adapterScope, value);
        jsonWriter.endObject();
    }

    @Override
    public final T fromJson(JsonReader jsonReader, CustomScalarAdapters adapterScope) throws IOException {
        if (this.buffered) {
            MapJsonReader.Companion.getClass();
            if (!(jsonReader instanceof MapJsonReader)) {
                // Only an object can be buffered. BEGIN_OBJECT passes and any other token throws before
                // the reader is replaced.
                JsonReader.Token token = jsonReader.peek();
                boolean isObject = token == JsonReader.Token.BEGIN_OBJECT;
                if (!isObject) {
                    throw new IllegalStateException(("Failed to buffer json reader, expected `BEGIN_OBJECT` but found `" + token + "` json token").toString());
                }
                // AnyAdapter reads the whole object as a map. The new MapJsonReader starts from
                // the original reader's path and replaces it for the rest of this method.
                jsonReader = new MapJsonReader((Map) Adapters.AnyAdapter.fromJson(jsonReader, adapterScope), jsonReader.getPath());
            }
        }
        // From here, whether buffered or not, the reader must be positioned at an object whose
        // fields the delegate consumes.
        jsonReader.beginObject();
        T fromJson = this.delegate.fromJson(jsonReader, adapterScope);
        jsonReader.endObject();
        return fromJson;
    }
}
