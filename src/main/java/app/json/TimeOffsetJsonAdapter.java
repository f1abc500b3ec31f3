package app.json;

import app.graphql.QuariNoProviderLocationsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for a location's timezone in QuariNoProviderLocationsQuery. It has the same
 * shape as OffsetJsonAdapter but is bound to a different generated type, so one cannot stand in
 * for the other.
 */
public final class TimeOffsetJsonAdapter implements Adapter<QuariNoProviderLocationsQuery.Timezone> {
    public static final TimeOffsetJsonAdapter INSTANCE = new TimeOffsetJsonAdapter();

    public static final List<String> NAMES = Collections.singletonList("offset");

    private TimeOffsetJsonAdapter() {
    }

    @Override
    public QuariNoProviderLocationsQuery.Timezone fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        Double offset = null;

        // Returns on any result other than 0. offset stays null when it is absent or null in the
        // JSON.
        while (true) {
            //noinspection EnhancedSwitchMigration
            switch (reader.selectName(NAMES)) {
                case 0: offset = Adapters.NullableDoubleAdapter.fromJson(reader, scope); break;
                default: return new QuariNoProviderLocationsQuery.Timezone(offset);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, QuariNoProviderLocationsQuery.Timezone value) throws IOException {
        writer.name("offset");
        Adapters.NullableDoubleAdapter.toJson(writer, scope, value.offset);
    }
}
