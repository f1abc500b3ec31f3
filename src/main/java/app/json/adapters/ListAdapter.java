package app.json.adapters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ListAdapter<T> implements JsonAdapter {
    public final JsonAdapter<T> elementAdapter;

    public ListAdapter(JsonAdapter<T> jsonAdapter) {
        this.elementAdapter = jsonAdapter;
    }

    @Override
    public final void toJson(y2.e_2 jsonWriter, AdapterScope adapterScope, Object obj) throws IOException {
        List list = (List) obj;
        jsonWriter.m();
        // Elements are written in list order through the single element adapter.
        for (Object obj2 : list) {
            this.elementAdapter.toJson(jsonWriter, adapterScope, (T) obj2);
        }
        jsonWriter.l();
    }

    @Override
    public final Object fromJson(y2.d_2 jsonReader, AdapterScope adapterScope) throws IOException {
        // opens the array and returns the list to fill
        ArrayList list = androidx.recyclerview.widget.d_2.h(jsonReader);
        // Reads elements until the array has no more, then closes it.
        while (jsonReader.hasNext()) {
            list.add(this.elementAdapter.fromJson(jsonReader, adapterScope));
        }
        jsonReader.l();
        return list;
    }
}
