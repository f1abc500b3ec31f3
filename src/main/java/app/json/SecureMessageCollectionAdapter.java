/*
 * Converts the getSecureMessageCollection object to
 * MessageCollectionQuery.GetSecureMessageCollection and back. Its data array is handled by a
 * ListAdapter that passes each element to SecureMessageAdapter inside an ObjectAdapter, so this
 * class deals with the one key only.
 */
package app.json;

import app.graphql.MessageCollectionQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes MessageCollectionQuery.GetSecureMessageCollection: getSecureMessageCollection
 * { data { ... } }, each message of data going through SecureMessageAdapter.
 */
public final class SecureMessageCollectionAdapter implements Adapter {
    public static final SecureMessageCollectionAdapter INSTANCE = new SecureMessageCollectionAdapter();

    /**
     * fromJson compares selectName's result with 0, so "data" has to stay in the first position.
     */
    public static final List<String> FIELD_NAMES = Collections.singletonList("data");

    private SecureMessageCollectionAdapter() {
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value) throws IOException {
        MessageCollectionQuery.GetSecureMessageCollection collection = (MessageCollectionQuery.GetSecureMessageCollection) value;
        writer.name("data");
        // Only the name and the array are written, without braces, so the caller must already have
        // an object open.
        new ListAdapter(new ObjectAdapter(SecureMessageAdapter.INSTANCE, false)).toJson(writer, scope, collection.data);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        ArrayList<MessageCollectionQuery.Data1> data = null;
        // If "data" is missing, the list in the result is null; if the key repeats, the last array
        // read is kept.
        while (reader.selectName(FIELD_NAMES) == 0) {
            // The List from ListAdapter is copied into an ArrayList to match the local's type. For
            // example, "data": [{…}, {…}] becomes a two-element list of Data1.
            data = new ArrayList<>(new ListAdapter<>(new ObjectAdapter<MessageCollectionQuery.Data1>(SecureMessageAdapter.INSTANCE, false)).fromJson(reader, scope));
        }
        return new MessageCollectionQuery.GetSecureMessageCollection(data);
    }
}
