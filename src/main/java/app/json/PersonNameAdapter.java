/*
 * Converts an AppointmentDetailsQuery.ProviderName to and from the members displayAs, givenName
 * and familyName. displayAs is written and read as a non-null string. The given and family names
 * pass through NullableStringAdapter, so a null appears as JSON null. fromJson fills locals by
 * selectName index and returns a ProviderName when no listed key remains.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.AppointmentDetailsQuery;
import java.io.IOException;
import java.util.List;

/** Performs JSON serde for [ProviderName] */
public final class PersonNameAdapter implements Adapter {
    public static final PersonNameAdapter INSTANCE = new PersonNameAdapter();

    /**
     * Here displayAs is index 0 and familyName is index 2, the reverse of NameAdapter's list; the
     * cases below depend on this order.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("displayAs", "givenName", "familyName");

    private PersonNameAdapter(){}

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterScope, Object val) throws IOException {
        AppointmentDetailsQuery.ProviderName value = (AppointmentDetailsQuery.ProviderName) val;
        jsonWriter.name("displayAs");
        Adapters.StringAdapter.toJson(jsonWriter, adapterScope, value.displayAs);

        jsonWriter.name("givenName");
        // The nullable adapter writes a value even for a missing given name, emitting JSON null,
        // so the output always carries all three keys.
        NullableAdapter<String> __givenName = Adapters.NullableStringAdapter;
        __givenName.toJson(jsonWriter, adapterScope, value.givenName);

        jsonWriter.name("familyName");
        NullableAdapter<String> __familyName = Adapters.NullableStringAdapter;
        __familyName.toJson(jsonWriter, adapterScope, value.familyName);

    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters adapterScope) throws IOException {
        String displayAs = null;

        String givenName = null;

        String familyName = null;

        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0: {
                    displayAs = jsonReader.nextString();
                    break;
                }
                case 1: {
                    givenName = Adapters.NullableStringAdapter.fromJson(jsonReader, adapterScope);
                    break;
                }
                case 2: {
                    familyName = Adapters.NullableStringAdapter.fromJson(jsonReader, adapterScope);
                    break;
                }
                default: {
                    // Constructor arguments follow FIELD_NAMES order with displayAs first, and
                    // keys never seen arrive as null.
                    return new AppointmentDetailsQuery.ProviderName(
                            displayAs,
                            givenName,
                            familyName
                    );
                }
            }
        }
    }
}
