/*
 * Converts LabResultDetailsQuery.Patient2 to and from JSON with five fields: a list of brands, a
 * date of birth, family and given names, and an id. The brands are nested objects handled by
 * ClinicJsonAdapter inside nullable and list wrappers, the same on both sides of the conversion.
 * toJson writes keys in FIELD_NAMES order, while fromJson takes them in any order and builds the
 * patient once selectName gives an index outside 0 to 4.
 */
package app.json;

import com.apollographql.apollo3.api.ObjectAdapter;

import app.graphql.LabResultDetailsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.json.adapters.ListAdapter;
import app.json.adapters.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;

public final class PatientAdapter2 implements Adapter {
    public static final PatientAdapter2 INSTANCE = new PatientAdapter2();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("brands", "dateOfBirth", "familyName", "givenName", "id");

    private PatientAdapter2() { }

    @Override
    public final void toJson(JsonWriter reader, CustomScalarAdapters customScope, Object obj) throws IOException {
        LabResultDetailsQuery.Patient2 patient2 = (LabResultDetailsQuery.Patient2) obj;
        reader.name("brands");
        // nullable list of nullable brands
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter<>(ClinicJsonAdapter.INSTANCE, false)))).toJson(reader, customScope, patient2.brands);
        reader.name("dateOfBirth");
        // dateOfBirth is held as Object and passed through NullableAnyAdapter, so it may be null
        // or any value that adapter can write.
        Adapters.NullableAnyAdapter.toJson(reader, customScope, patient2.dateOfBirth);
        reader.name("familyName");
        Adapters.NullableStringAdapter.toJson(reader, customScope, patient2.familyName);
        reader.name("givenName");
        Adapters.NullableStringAdapter.toJson(reader, customScope, patient2.givenName);
        reader.name("id");
        Adapters.StringAdapter.toJson(reader, customScope, patient2.id);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScope) throws IOException {
        // Locals start null, and the constructor takes them in a different order from FIELD_NAMES,
        // with dateOfBirth first and brands last.
        Object dateOfBirth = null;
        List<LabResultDetailsQuery.Brand2> brands = null;
        String familyName = null;
        String givenName = null;
        String id = null;
        while (true) {
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                brands = (List<LabResultDetailsQuery.Brand2>) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter<>(ClinicJsonAdapter.INSTANCE, false)))).fromJson(reader, customScope);
            } else if (fieldIndex == 1) {
                dateOfBirth = Adapters.NullableAnyAdapter.fromJson(reader, customScope);
            } else if (fieldIndex == 2) {
                familyName = Adapters.NullableStringAdapter.fromJson(reader, customScope);
            } else if (fieldIndex == 3) {
                givenName = Adapters.NullableStringAdapter.fromJson(reader, customScope);
            } else if (fieldIndex != 4) {
                return new LabResultDetailsQuery.Patient2(dateOfBirth, familyName, givenName, id, brands);
            } else {
                id = Adapters.StringAdapter.fromJson(reader, customScope);
            }
        }
    }

}
