/*
 * Converts a provider object of the Appointments query between JSON and
 * AppointmentsQuery.Provider. Its id is a plain string, and its nested name object is handed to
 * NameAdapter2 through an ObjectAdapter. Reading accepts the keys in any order; writing emits id,
 * then name.
 */
package app.json;

import app.graphql.AppointmentsQuery;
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
 * Reads and writes AppointmentsQuery.Provider: provider { id name { ... } } of the Appointments
 * document; the name goes through NameAdapter2.
 */
public final class AppointmentProviderAdapter implements Adapter<AppointmentsQuery.Provider> {
    public static final AppointmentProviderAdapter INSTANCE = new AppointmentProviderAdapter();

    /**
     * selectName returns the index in this list, so id is case 0 and name is case 1.
     */
    public static final List<String> NAMES = CollectionsKt.listOf("id", "name");

    private AppointmentProviderAdapter() {
    }

    @Override
    public AppointmentsQuery.Provider fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        String id = null;
        AppointmentsQuery.Name name = null;
        loop:
        while (true) {
            switch (reader.selectName(NAMES)) {
                case 0: id = Adapters.StringAdapter.fromJson(reader, scope); break;
                // ObjectAdapter enters the nested name object and lets NameAdapter2 read its
                // fields. The false argument reads it in place without buffering.
                case 1: name = (AppointmentsQuery.Name) new ObjectAdapter(NameAdapter2.INSTANCE, false).fromJson(reader, scope); break;
                default: break loop;
            }
        }
        // A key that never appeared is passed to the constructor as null.
        return new AppointmentsQuery.Provider(id, name);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, AppointmentsQuery.Provider value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, scope, value.id);
        writer.name("name");
        // Writes name through the same unbuffered wrapper that reads it, so the output nests the
        // name object the same way.
        new ObjectAdapter(NameAdapter2.INSTANCE, false).toJson(writer, scope, value.name);
    }
}
