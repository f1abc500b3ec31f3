/*
 * Serializes an ImagingResultDetailsQuery.Name as the members familyName, givenName and displayAs,
 * and rebuilds it from them; ProviderAdapter uses it for an ordering provider's "name". The two
 * name parts may be null and go through NullableStringAdapter. displayAs uses the non-null
 * StringAdapter when writing and nextString when reading.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.ImagingResultDetailsQuery;
import java.io.IOException;
import java.util.List;

/** Performs JSON serde for [Name] */
public final class NameAdapter implements Adapter {
    public static final NameAdapter INSTANCE = new NameAdapter();

    /**
     * The index order here (0 familyName, 1 givenName, 2 displayAs) is the switch order in
     * fromJson. PersonNameAdapter lists the same names in a different order, so each list must
     * stay paired with its own switch.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("familyName", "givenName", "displayAs");

    private NameAdapter(){}

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterScope, Object val) throws IOException {
        ImagingResultDetailsQuery.Name value = (ImagingResultDetailsQuery.Name) val;
        jsonWriter.name("familyName");
        Adapters.NullableStringAdapter.toJson(jsonWriter, adapterScope, value.familyName);

        jsonWriter.name("givenName");
        Adapters.NullableStringAdapter.toJson(jsonWriter, adapterScope, value.givenName);

        jsonWriter.name("displayAs");
        Adapter __displayAs = Adapters.StringAdapter;
        __displayAs.toJson(jsonWriter, adapterScope, value.displayAs);

    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters adapterScope) throws IOException {
        String familyName = null;

        String givenName = null;

        String displayAs = null;

        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0: {
                    // A JSON null here is accepted by the nullable adapter and yields a null
                    // familyName.
                    familyName = Adapters.NullableStringAdapter.fromJson(jsonReader, adapterScope);
                    break;
                }
                case 1: {
                    givenName = Adapters.NullableStringAdapter.fromJson(jsonReader, adapterScope);
                    break;
                }
                case 2: {
                    displayAs = jsonReader.nextString();
                    break;
                }
                // Reached once selectName returns no listed index. The Name gets the collected
                // values, with null for keys never read.
                default: {
                    return new ImagingResultDetailsQuery.Name(
                            familyName,
                            givenName,
                            displayAs
                    );
                }
            }
        }
    }
}
