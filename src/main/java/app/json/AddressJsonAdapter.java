/*
 * Converts a location address between JSON and QuariNoProviderLocationsQuery.Address, handling
 * only the object's fields: neither method opens or closes an object, so a wrapper such as the
 * ObjectAdapter in UserJsonAdapter supplies the braces. fromJson takes the fields in whatever
 * order the JSON gives them. toJson always writes them in the fixed order city, line, state, zip.
 */
package app.json;

import app.graphql.QuariNoProviderLocationsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.json.adapters.ListAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Stateless adapter for a location's address in QuariNoProviderLocationsQuery.
 */
public final class AddressJsonAdapter implements Adapter<QuariNoProviderLocationsQuery.Address> {
    public static final AddressJsonAdapter INSTANCE = new AddressJsonAdapter();

    /**
     * Position in this list is the case number in fromJson. For example, selectName returning 1
     * means the key was "line", so reordering the list without renumbering the cases would store
     * values in the wrong fields.
     */
    public static final List<String> NAMES = CollectionsKt.listOf("city", "line", "state", "zip");

    private AddressJsonAdapter() {
    }

    @Override
    public QuariNoProviderLocationsQuery.Address fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        String city = null;
        ArrayList<String> line = null;
        String state = null;
        String zip = null;

        loop:
        while (true) {
            switch (reader.selectName(NAMES)) {
                case 0: city = Adapters.StringAdapter.fromJson(reader, scope); break;
                // Each entry of line goes through NullableStringAdapter, so single lines may be
                // JSON null, while city, state and zip use StringAdapter.
                case 1: line = (ArrayList<String>) new ListAdapter<>(Adapters.NullableStringAdapter).fromJson(reader, scope); break;
                case 2: state = Adapters.StringAdapter.fromJson(reader, scope); break;
                case 3: zip = Adapters.StringAdapter.fromJson(reader, scope); break;
                default: break loop;
            }
        }
        // The constructor takes line last, unlike NAMES. A key missing from the JSON leaves its
        // local null, and a repeated key keeps the last value read.
        return new QuariNoProviderLocationsQuery.Address(city, state, zip, line);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, QuariNoProviderLocationsQuery.Address value) throws IOException {
        writer.name("city");
        Adapters.StringAdapter.toJson(writer, scope, value.city);
        writer.name("line");
        new ListAdapter<>(Adapters.NullableStringAdapter).toJson(writer, scope, value.line);
        writer.name("state");
        Adapters.StringAdapter.toJson(writer, scope, value.state);
        writer.name("zip");
        Adapters.StringAdapter.toJson(writer, scope, value.zip);
    }
}
