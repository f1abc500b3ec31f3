/*
 * Converts an ImagingResultDetailsQuery.OrderingProvider to and from a JSON object's "id" string
 * and nested "name" object. The name is delegated to NameAdapter inside an ObjectAdapter, which
 * supplies the name object's braces. ResultAdapter in turn reaches this class for its
 * "orderingProvider" key.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.ImagingResultDetailsQuery;
import java.io.IOException;
import java.util.List;

/** Performs JSON serde for [OrderingProvider] */
public final class ProviderAdapter implements Adapter {
    public static final ProviderAdapter INSTANCE = new ProviderAdapter();

    /**
     * Case 0 reads id and case 1 reads name; the list and the switch share this order.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "name");

    private ProviderAdapter(){}

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterScope, Object val) throws IOException {
        ImagingResultDetailsQuery.OrderingProvider value = (ImagingResultDetailsQuery.OrderingProvider) val;
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, adapterScope, value.id);

        jsonWriter.name("name");
        // No null check comes before this call, so the name value goes to NameAdapter as it is,
        // unlike ResultAdapter's handling of a null orderingProvider.
        ObjectAdapter __name = new ObjectAdapter(NameAdapter.INSTANCE, false);
        __name.toJson(jsonWriter, adapterScope, value.name);

    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters adapterScope) throws IOException {
        String id = null;

        ImagingResultDetailsQuery.Name name = null;

        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0: {
                    id = jsonReader.nextString();
                    break;
                }
                case 1: {
                    name = (ImagingResultDetailsQuery.Name) new ObjectAdapter(NameAdapter.INSTANCE, false).fromJson(jsonReader, adapterScope);
                    break;
                }
                default: {
                    return new ImagingResultDetailsQuery.OrderingProvider(
                            id,
                            name
                    );
                }
            }
        }
    }
}
