/*
 * Converts AppointmentsQuery.Brand to and from JSON with the same four fields in the same order as
 * ProviderAdapter2 (id, idor, name and logoUrl), but produces a Brand rather than a PatientBrand.
 * Writing follows FIELD_NAMES order. Reading takes keys in any order and stops when selectName
 * gives an index outside 0 to 3.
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

public final class ProviderSummaryAdapter2 implements Adapter {
    public static final ProviderSummaryAdapter2 INSTANCE = new ProviderSummaryAdapter2();

    /**
     * The index order must stay in step with the branch chain in fromJson.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "idor", "name", "logoUrl");

    private ProviderSummaryAdapter2() { }

    @Override
    public final void toJson(JsonWriter reader, CustomScalarAdapters customScope, Object obj) throws IOException {
        AppointmentsQuery.Brand brand2 = (AppointmentsQuery.Brand) obj;
        reader.name("id");
        Adapters.StringAdapter.toJson(reader, customScope, brand2.id);
        reader.name("idor");
        // Only idor and logoUrl are written with the nullable string adapter.
        Adapters.NullableStringAdapter.toJson(reader, customScope, brand2.idor);
        reader.name("name");
        Adapters.StringAdapter.toJson(reader, customScope, brand2.name);
        reader.name("logoUrl");
        Adapters.NullableStringAdapter.toJson(reader, customScope, brand2.logoUrl);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScope) throws IOException {
        String id = null;
        String idor = null;
        String name = null;
        String logoUrl = null;
        while (true) {
            // logoUrl, at index 3, is read in the final else because the chain first treats every
            // other unmatched index as the end of the object. Fields never seen reach the Brand
            // constructor as null.
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScope);
            } else if (fieldIndex == 1) {
                idor = Adapters.NullableStringAdapter.fromJson(reader, customScope);
            } else if (fieldIndex == 2) {
                name = Adapters.StringAdapter.fromJson(reader, customScope);
            } else if (fieldIndex != 3) {
                return new AppointmentsQuery.Brand(id, idor, name, logoUrl);
            } else {
                logoUrl = Adapters.NullableStringAdapter.fromJson(reader, customScope);
            }
        }
    }

}
