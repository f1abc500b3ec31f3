/*
 * Converts the data root of QuariNoProviderLocationsQuery, whose single JSON key
 * getSecureQuariNoProviderLocations holds the list of locations. Reading and writing both go
 * through ListAdapter over ObjectAdapter, so each element is one location object with its own
 * braces. This class, UserJsonAdapter, AddressJsonAdapter and TimeOffsetJsonAdapter form the chain
 * from the data root down to each address and timezone.
 */
package app.json;

import app.graphql.QuariNoProviderLocationsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.json.adapters.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the data root of QuariNoProviderLocationsQuery. Each location entry is
 * handled by UserJsonAdapter.
 */
public final class SecureMessageLocationsJsonAdapter implements Adapter<QuariNoProviderLocationsQuery.Data> {
    public static final SecureMessageLocationsJsonAdapter INSTANCE = new SecureMessageLocationsJsonAdapter();

    /**
     * The JSON key differs from the Java field: its value ends up in Data.locations.
     */
    public static final List<String> NAMES = Collections.singletonList("getSecureQuariNoProviderLocations");

    private SecureMessageLocationsJsonAdapter() {
    }

    @Override
    public QuariNoProviderLocationsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        ArrayList<QuariNoProviderLocationsQuery.Location> locations = null;

        while (true) {
            //noinspection EnhancedSwitchMigration
            switch (reader.selectName(NAMES)) {
                // If the key is absent, locations stays null rather than becoming an empty list.
                case 0: locations = (ArrayList<QuariNoProviderLocationsQuery.Location>) new ListAdapter<>(new ObjectAdapter<>(UserJsonAdapter.INSTANCE, false)).fromJson(reader, scope); break;
                default: return new QuariNoProviderLocationsQuery.Data(locations);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, QuariNoProviderLocationsQuery.Data value) throws IOException {
        writer.name("getSecureQuariNoProviderLocations");
        // No NullableAdapter wraps the list or its entries, in this direction or in fromJson.
        new ListAdapter<>(new ObjectAdapter<>(UserJsonAdapter.INSTANCE, false)).toJson(writer, scope, value.locations);
    }
}
