/*
 * Reads and writes LabResultDetailsQuery.Brand2 as the fields id, idor, logoUrl and name of a JSON
 * object. The object's braces come from whatever wraps this adapter, since neither method opens or
 * closes an object. fromJson accepts the keys in any order, and toJson always writes all four in
 * NAMES order.
 */
package app.json;

import app.graphql.LabResultDetailsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ClinicJsonAdapter implements Adapter<LabResultDetailsQuery.Brand2> {
    public static final ClinicJsonAdapter INSTANCE = new ClinicJsonAdapter();

    /**
     * The index in this list is the case number selectName yields in fromJson; for example,
     * "logoUrl" gives 2.
     */
    public static final List<String> NAMES = CollectionsKt.listOf("id", "idor", "logoUrl", "name");

    private ClinicJsonAdapter() {
    }

    @Override
    public LabResultDetailsQuery.Brand2 fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        String id = null;
        String idor = null;
        String logoUrl = null;
        String name = null;

        loop:
        while (true) {
            // id and name use StringAdapter, while idor and logoUrl use NullableStringAdapter and
            // may be JSON null. A key absent from the input leaves its local null when Brand2 is
            // built.
            switch (reader.selectName(NAMES)) {
                case 0: id = Adapters.StringAdapter.fromJson(reader, scope); break;
                case 1: idor = Adapters.NullableStringAdapter.fromJson(reader, scope); break;
                case 2: logoUrl = Adapters.NullableStringAdapter.fromJson(reader, scope); break;
                case 3: name = Adapters.StringAdapter.fromJson(reader, scope); break;
                default: break loop;
            }
        }
        return new LabResultDetailsQuery.Brand2(id, idor, logoUrl, name);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, LabResultDetailsQuery.Brand2 value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, scope, value.id);
        writer.name("idor");
        Adapters.NullableStringAdapter.toJson(writer, scope, value.idor);
        writer.name("logoUrl");
        Adapters.NullableStringAdapter.toJson(writer, scope, value.logoUrl);
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, scope, value.name);
    }
}
