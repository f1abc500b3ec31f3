/*
 * Converts ImagingResultDetailsQuery.Patient to and from the fields of a patient JSON object. It
 * uses the same five keys as PatientJsonAdapter, but in alphabetical order and with brand entries
 * handed to OrganizationBrandingAdapter. fromJson accepts the keys in any order and builds Patient
 * once selectName stops matching. toJson writes brands, dateOfBirth, familyName, givenName and id
 * in that order.
 */
package app.json;

import app.graphql.ImagingResultDetailsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.json.adapters.ListAdapter;
import app.json.adapters.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ProfileJsonAdapter implements Adapter<ImagingResultDetailsQuery.Patient> {
    public static final ProfileJsonAdapter INSTANCE = new ProfileJsonAdapter();

    /**
     * The index in this list is the case in fromJson, so brands is 0 and id is 4, the reverse of
     * PatientJsonAdapter's numbering for those two keys.
     */
    public static final List<String> NAMES = CollectionsKt.listOf("brands", "dateOfBirth", "familyName", "givenName", "id");

    private ProfileJsonAdapter() {
    }

    @Override
    public ImagingResultDetailsQuery.Patient fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        // dateOfBirth stays an untyped Object from NullableAnyAdapter and holds the raw JSON
        // value.
        Object dateOfBirth = null;
        String familyName = null;
        String givenName = null;
        String id = null;
        List<ImagingResultDetailsQuery.Brand> brands = null;

        loop:
        while (true) {
            switch (reader.selectName(NAMES)) {
                // toJson builds this same adapter chain again, so the two must be kept in step or
                // written data will not match what fromJson expects.
                case 0: brands = (List<ImagingResultDetailsQuery.Brand>) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(OrganizationBrandingAdapter.INSTANCE, false)))).fromJson(reader, scope); break;
                case 1: dateOfBirth = Adapters.NullableAnyAdapter.fromJson(reader, scope); break;
                case 2: familyName = Adapters.NullableStringAdapter.fromJson(reader, scope); break;
                case 3: givenName = Adapters.NullableStringAdapter.fromJson(reader, scope); break;
                case 4: id = Adapters.StringAdapter.fromJson(reader, scope); break;
                default: break loop;
            }
        }
        // The constructor order dateOfBirth, familyName, givenName, id, brands matches neither
        // NAMES nor the argument order of Patient2 in PatientJsonAdapter.
        return new ImagingResultDetailsQuery.Patient(dateOfBirth, familyName, givenName, id, brands);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, ImagingResultDetailsQuery.Patient value) throws IOException {
        writer.name("brands");
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(OrganizationBrandingAdapter.INSTANCE, false)))).toJson(writer, scope, value.brands);
        writer.name("dateOfBirth");
        Adapters.NullableAnyAdapter.toJson(writer, scope, value.dateOfBirth);
        writer.name("familyName");
        Adapters.NullableStringAdapter.toJson(writer, scope, value.familyName);
        writer.name("givenName");
        Adapters.NullableStringAdapter.toJson(writer, scope, value.givenName);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, scope, value.id);
    }
}
