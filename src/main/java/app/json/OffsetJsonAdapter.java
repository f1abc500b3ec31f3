/*
 * Reads and writes AppointmentDetailsQuery.Timezone2, whose only field is the optional number
 * offset, as the contents of a JSON object.
 */
package app.json;

import app.graphql.AppointmentDetailsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class OffsetJsonAdapter implements Adapter<AppointmentDetailsQuery.Timezone2> {
    public static final OffsetJsonAdapter INSTANCE = new OffsetJsonAdapter();

    public static final List<String> NAMES = Collections.singletonList("offset");

    private OffsetJsonAdapter() {
    }

    @Override
    public AppointmentDetailsQuery.Timezone2 fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        // A boxed Double, so a JSON null and a missing key both leave offset null, while a JSON
        // 5.5 becomes 5.5.
        Double offset = null;

        while (true) {
            //noinspection EnhancedSwitchMigration
            switch (reader.selectName(NAMES)) {
                case 0: offset = Adapters.NullableDoubleAdapter.fromJson(reader, scope); break;
                // With a single name there is no loop label: any result other than 0 returns the
                // Timezone2 at once.
                default: return new AppointmentDetailsQuery.Timezone2(offset);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, AppointmentDetailsQuery.Timezone2 value) throws IOException {
        writer.name("offset");
        Adapters.NullableDoubleAdapter.toJson(writer, scope, value.offset);
    }
}
