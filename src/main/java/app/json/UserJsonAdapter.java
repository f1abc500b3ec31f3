/*
 * Converts one location of QuariNoProviderLocationsQuery between JSON and
 * QuariNoProviderLocationsQuery.Location. SecureMessageLocationsJsonAdapter uses it as the element
 * adapter for each list entry. The two nested objects each go through their own ObjectAdapter,
 * which opens and closes their braces. fromJson takes the six keys in any order, and toJson writes
 * them in NAMES order.
 */
package app.json;

import app.graphql.QuariNoProviderLocationsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Adapter for one location in QuariNoProviderLocationsQuery. address goes through
 * AddressJsonAdapter and timezone through TimeOffsetJsonAdapter.
 */
public final class UserJsonAdapter implements Adapter<QuariNoProviderLocationsQuery.Location> {
    public static final UserJsonAdapter INSTANCE = new UserJsonAdapter();

    /**
     * The list index equals the case number in fromJson: "phone" at index 4 is case 4, and
     * "timezone" at index 5 is case 5.
     */
    public static final List<String> NAMES = CollectionsKt.listOf("address", "id", "idor", "name", "phone", "timezone");

    private UserJsonAdapter() {
    }

    @Override
    public QuariNoProviderLocationsQuery.Location fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        QuariNoProviderLocationsQuery.Address address = null;
        String id = null;
        String idor = null;
        String name = null;
        // phone is the only field read with NullableStringAdapter; id, idor and name use
        // StringAdapter.
        String phone = null;
        QuariNoProviderLocationsQuery.Timezone timezone = null;

        loop:
        while (true) {
            switch (reader.selectName(NAMES)) {
                // Neither address nor timezone is wrapped in NullableAdapter, in fromJson or in
                // toJson.
                case 0: address = new ObjectAdapter<>(AddressJsonAdapter.INSTANCE, false).fromJson(reader, scope); break;
                case 1: id = Adapters.StringAdapter.fromJson(reader, scope); break;
                case 2: idor = Adapters.StringAdapter.fromJson(reader, scope); break;
                case 3: name = Adapters.StringAdapter.fromJson(reader, scope); break;
                case 4: phone = Adapters.NullableStringAdapter.fromJson(reader, scope); break;
                case 5: timezone = new ObjectAdapter<>(TimeOffsetJsonAdapter.INSTANCE, false).fromJson(reader, scope); break;
                default: break loop;
            }
        }
        // The constructor order matches NAMES, and a key missing from the input reaches it as
        // null.
        return new QuariNoProviderLocationsQuery.Location(address, id, idor, name, phone, timezone);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, QuariNoProviderLocationsQuery.Location value) throws IOException {
        writer.name("address");
        new ObjectAdapter<>(AddressJsonAdapter.INSTANCE, false).toJson(writer, scope, value.address);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, scope, value.id);
        writer.name("idor");
        Adapters.StringAdapter.toJson(writer, scope, value.idor);
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, scope, value.name);
        writer.name("phone");
        Adapters.NullableStringAdapter.toJson(writer, scope, value.phone);
        writer.name("timezone");
        new ObjectAdapter<>(TimeOffsetJsonAdapter.INSTANCE, false).toJson(writer, scope, value.timezone);
    }
}
