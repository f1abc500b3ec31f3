/*
 * Converts LabResultDetailsQuery.OrderingProvider to and from JSON with an id string and a nested
 * name object, which is delegated to PersonNameAdapter2 through an unbuffered ObjectAdapter.
 * Writing emits id then name. Reading accepts either order and returns once selectName gives an
 * index other than 0 or 1.
 */
package app.json;

import com.apollographql.apollo3.api.ObjectAdapter;

import app.graphql.LabResultDetailsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;

public final class ReferenceAdapter implements Adapter {
    public static final ReferenceAdapter INSTANCE = new ReferenceAdapter();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "name");

    private ReferenceAdapter() { }

    @Override
    public final void toJson(JsonWriter reader, CustomScalarAdapters customScope, Object obj) throws IOException {
        LabResultDetailsQuery.OrderingProvider orderingProvider = (LabResultDetailsQuery.OrderingProvider) obj;
        reader.name("id");
        Adapters.StringAdapter.toJson(reader, customScope, orderingProvider.id);
        reader.name("name");
        // The ObjectAdapter opens and closes the nested JSON object around the fields of
        // PersonNameAdapter2, and the same wrapping is used when reading.
        new ObjectAdapter(PersonNameAdapter2.INSTANCE, false).toJson(reader, customScope, orderingProvider.name);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScope) throws IOException {
        String id = null;
        LabResultDetailsQuery.Name name = null;
        while (true) {
            // Index 0 reads id, index 1 falls to the final else and reads name, and any other
            // index builds the result; an absent key leaves its value null.
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScope);
            } else if (fieldIndex != 1) {
                return new LabResultDetailsQuery.OrderingProvider(id, name);
            } else {
                name = (LabResultDetailsQuery.Name) new ObjectAdapter(PersonNameAdapter2.INSTANCE, false).fromJson(reader, customScope);
            }
        }
    }

}
