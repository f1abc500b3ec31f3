/*
 * Reads and writes a JSON array by running the element adapter once per item between beginArray
 * and endArray.
 */
package app.json.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ListAdapter<T> implements Adapter {
    public final Adapter<T> elementAdapter;

    public ListAdapter(Adapter<T> jsonAdapter) {
        this.elementAdapter = jsonAdapter;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterScope, Object obj) throws IOException {
        // The value must be a List, and each element is cast to T unchecked. An empty list writes
        // an empty array.
        List list = (List) obj;
        jsonWriter.beginArray();
        for (Object obj2 : list) {
            this.elementAdapter.toJson(jsonWriter, adapterScope, (T) obj2);
        }
        jsonWriter.endArray();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters adapterScope) throws IOException {
        // opens the array and returns the list to fill
        ArrayList list = new ArrayList(); jsonReader.beginArray();
        // Reads elements until the reader reports no further items. An empty array yields an empty
        // list.
        while (jsonReader.hasNext()) {
            list.add(this.elementAdapter.fromJson(jsonReader, adapterScope));
        }
        jsonReader.endArray();
        // Every read returns a new mutable ArrayList.
        return list;
    }
}
