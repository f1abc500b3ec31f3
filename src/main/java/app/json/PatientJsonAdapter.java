/*
 * Converts AppointmentDetailsQuery.Patient2 to and from the fields of a patient JSON object: an
 * id, optional given and family names, a loosely typed date of birth, and a list of brands.
 * fromJson collects whichever of the five keys appear, in any order, and builds Patient2 once
 * selectName stops matching. toJson writes all five in NAMES order. Each brand entry is handed to
 * OrganizationAdapter through ObjectAdapter.
 */
package app.json;

import app.graphql.AppointmentDetailsQuery;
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

public final class PatientJsonAdapter implements Adapter<AppointmentDetailsQuery.Patient2> {
    public static final PatientJsonAdapter INSTANCE = new PatientJsonAdapter();

    /**
     * Order here fixes the case numbers in fromJson; for example, "dateOfBirth" at index 3 is case
     * 3.
     */
    public static final List<String> NAMES = CollectionsKt.listOf("id", "givenName", "familyName", "dateOfBirth", "brands");

    private PatientJsonAdapter() {
    }

    @Override
    public AppointmentDetailsQuery.Patient2 fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        // dateOfBirth is an Object read by NullableAnyAdapter, so it holds whatever JSON value
        // arrives, with no date parsing in this class.
        Object dateOfBirth = null;
        String id = null;
        String givenName = null;
        String familyName = null;
        List<AppointmentDetailsQuery.PatientBrand> brands = null;

        loop:
        while (true) {
            //noinspection EnhancedSwitchMigration
            switch (reader.selectName(NAMES)) {
                case 0: id = Adapters.StringAdapter.fromJson(reader, scope); break;
                case 1: givenName = Adapters.NullableStringAdapter.fromJson(reader, scope); break;
                case 2: familyName = Adapters.NullableStringAdapter.fromJson(reader, scope); break;
                case 3: dateOfBirth = Adapters.NullableAnyAdapter.fromJson(reader, scope); break;
                // toJson repeats this nesting of NullableAdapter, ListAdapter, NullableAdapter and
                // ObjectAdapter around OrganizationAdapter. Both must change together so that
                // written output reads back the same way.
                case 4: brands = (List<AppointmentDetailsQuery.PatientBrand>) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(OrganizationAdapter.INSTANCE, false)))).fromJson(reader, scope); break;
                default: break loop;
            }
        }
        // The constructor takes dateOfBirth first, unlike NAMES, so check argument positions
        // against Patient2 rather than against this list.
        return new AppointmentDetailsQuery.Patient2(dateOfBirth, id, givenName, familyName, brands);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, AppointmentDetailsQuery.Patient2 value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, scope, value.id);
        writer.name("givenName");
        Adapters.NullableStringAdapter.toJson(writer, scope, value.givenName);
        writer.name("familyName");
        Adapters.NullableStringAdapter.toJson(writer, scope, value.familyName);
        writer.name("dateOfBirth");
        Adapters.NullableAnyAdapter.toJson(writer, scope, value.dateOfBirth);
        writer.name("brands");
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(OrganizationAdapter.INSTANCE, false)))).toJson(writer, scope, value.brands);
    }
}
