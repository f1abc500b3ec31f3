/*
 * Converts TestResultsQuery.Brand2 to and from a JSON object with four string fields: id, idor,
 * logoUrl and name. toJson writes them in that order, while fromJson accepts any order and returns
 * once selectName gives an index outside 0 to 3.
 */
package app.json;

import app.graphql.TestResultsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;

public final class OrganisationRefAdapter implements Adapter {
    public static final OrganisationRefAdapter INSTANCE = new OrganisationRefAdapter();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "idor", "logoUrl", "name");

    private OrganisationRefAdapter() { }

    @Override
    public final void toJson(JsonWriter reader, CustomScalarAdapters customScope, Object obj) throws IOException {
        TestResultsQuery.Brand2 brand2 = (TestResultsQuery.Brand2) obj;
        reader.name("id");
        Adapters.StringAdapter.toJson(reader, customScope, brand2.id);
        reader.name("idor");
        // idor and logoUrl may be null and use the nullable adapter; id and name use the non-null
        // StringAdapter.
        Adapters.NullableStringAdapter.toJson(reader, customScope, brand2.idor);
        reader.name("logoUrl");
        Adapters.NullableStringAdapter.toJson(reader, customScope, brand2.logoUrl);
        reader.name("name");
        Adapters.StringAdapter.toJson(reader, customScope, brand2.name);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScope) throws IOException {
        String id = null;
        String idor = null;
        String logoUrl = null;
        String name = null;
        while (true) {
            // The chain tests 0, 1 and 2, then treats any index other than 3 as the end, so name
            // is read in the final else. A missing key leaves its local null, and a repeated key
            // keeps its last value.
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScope);
            } else if (fieldIndex == 1) {
                idor = Adapters.NullableStringAdapter.fromJson(reader, customScope);
            } else if (fieldIndex == 2) {
                logoUrl = Adapters.NullableStringAdapter.fromJson(reader, customScope);
            } else if (fieldIndex != 3) {
                return new TestResultsQuery.Brand2(id, idor, logoUrl, name);
            } else {
                name = Adapters.StringAdapter.fromJson(reader, customScope);
            }
        }
    }

}
