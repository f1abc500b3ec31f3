/*
 * Converts AppointmentsQuery.PatientBrand to and from a JSON object with four string fields: id,
 * idor, name and logoUrl. toJson writes them in that order, while fromJson accepts any order and
 * returns once selectName gives an index outside 0 to 3.
 */
package app.json;

import app.graphql.AppointmentsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;

public final class ProviderAdapter2 implements Adapter {
    public static final ProviderAdapter2 INSTANCE = new ProviderAdapter2();

    /**
     * The order here gives the indices tested in fromJson: id 0, idor 1, name 2 and logoUrl 3.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "idor", "name", "logoUrl");

    private ProviderAdapter2() { }

    @Override
    public final void toJson(JsonWriter reader, CustomScalarAdapters customScope, Object obj) throws IOException {
        AppointmentsQuery.PatientBrand patientBrand = (AppointmentsQuery.PatientBrand) obj;
        reader.name("id");
        Adapters.StringAdapter.toJson(reader, customScope, patientBrand.id);
        reader.name("idor");
        // idor and logoUrl may be null; id and name go through the non-null StringAdapter.
        Adapters.NullableStringAdapter.toJson(reader, customScope, patientBrand.idor);
        reader.name("name");
        Adapters.StringAdapter.toJson(reader, customScope, patientBrand.name);
        reader.name("logoUrl");
        Adapters.NullableStringAdapter.toJson(reader, customScope, patientBrand.logoUrl);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScope) throws IOException {
        String id = null;
        String idor = null;
        String name = null;
        String logoUrl = null;
        while (true) {
            // Indices 0 to 2 set id, idor and name, and any index other than 3 ends the loop, so
            // logoUrl is read in the final else. Missing keys leave their local null, and a
            // repeated key keeps its last value.
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScope);
            } else if (fieldIndex == 1) {
                idor = Adapters.NullableStringAdapter.fromJson(reader, customScope);
            } else if (fieldIndex == 2) {
                name = Adapters.StringAdapter.fromJson(reader, customScope);
            } else if (fieldIndex != 3) {
                return new AppointmentsQuery.PatientBrand(id, idor, name, logoUrl);
            } else {
                logoUrl = Adapters.NullableStringAdapter.fromJson(reader, customScope);
            }
        }
    }

}
