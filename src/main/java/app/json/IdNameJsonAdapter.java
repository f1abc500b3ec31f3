/*
 * Maps AppointmentDetailsQuery.Provider2 to and from the fields of a JSON object that holds an id
 * string and a nested name object. The nested object is handed to PersonNameAdapter through
 * ObjectAdapter, which opens and closes that inner object. This adapter only reads or writes the
 * outer object's names and values.
 */
package app.json;

import app.graphql.AppointmentDetailsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class IdNameJsonAdapter implements Adapter<AppointmentDetailsQuery.Provider2> {
    public static final IdNameJsonAdapter INSTANCE = new IdNameJsonAdapter();

    public static final List<String> NAMES = CollectionsKt.listOf("id", "name");

    private IdNameJsonAdapter() {
    }

    @Override
    public AppointmentDetailsQuery.Provider2 fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        String id = null;
        AppointmentDetailsQuery.ProviderName name = null;

        loop:
        while (true) {
            //noinspection EnhancedSwitchMigration
            switch (reader.selectName(NAMES)) {
                case 0: id = Adapters.StringAdapter.fromJson(reader, scope); break;
                // toJson uses the same ObjectAdapter wrapping, so changing one side without the
                // other would make reading and writing disagree on the name object's shape.
                case 1: name = (AppointmentDetailsQuery.ProviderName) new ObjectAdapter<>(PersonNameAdapter.INSTANCE, false).fromJson(reader, scope); break;
                default: break loop;
            }
        }
        // If "name" never appears, Provider2 is built with a null name.
        return new AppointmentDetailsQuery.Provider2(id, name);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, AppointmentDetailsQuery.Provider2 value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, scope, value.id);
        writer.name("name");
        new ObjectAdapter<>(PersonNameAdapter.INSTANCE, false).toJson(writer, scope, value.name);
    }
}
