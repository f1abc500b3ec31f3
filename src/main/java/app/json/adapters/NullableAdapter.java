/*
 * Adds null handling around another adapter. A null value is written as JSON null and a NULL token
 * is read back as null. Every other value goes to the delegate.
 */
package app.json.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public final class NullableAdapter<T> implements Adapter<T> {
    public final Adapter<T> delegate;

    public NullableAdapter(Adapter<T> jsonAdapter) {
        this.delegate = jsonAdapter;
        // Directly wrapping a NullableAdapter in another one throws IllegalStateException. The
        // delegate field is assigned before this check runs.
        if (!(!(jsonAdapter instanceof NullableAdapter))) {
            throw new IllegalStateException("The adapter is already nullable".toString());
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterScope, T value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            this.delegate.toJson(jsonWriter, adapterScope, value);
        }
    }

    @Override
    public final T fromJson(JsonReader jsonReader, CustomScalarAdapters adapterScope) throws IOException {
        T value;
        // a NULL token is a null value
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            // nextNull consumes the token, so the reader moves past it just as the delegate would
            // for a value.
            jsonReader.nextNull();
            value = null;
        } else {
            value = this.delegate.fromJson(jsonReader, adapterScope);
        }
        return value;
    }
}
