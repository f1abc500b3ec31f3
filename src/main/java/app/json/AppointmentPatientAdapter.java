/*
 * Converts the patient object of the Appointments query between JSON and
 * AppointmentsQuery.Patient. fromJson reads keys in whatever order they arrive, using NAMES to map
 * each one to a slot. It hands the brands list to ProviderAdapter2 through a chain of list and
 * nullable wrappers. toJson writes the same five keys in the fixed order of NAMES. INSTANCE is the
 * single shared adapter.
 */
package app.json;

import app.graphql.AppointmentsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Reads and writes AppointmentsQuery.Patient: patient { id givenName familyName dateOfBirth brands
 * { ... } } of the Appointments document; each brand goes through ProviderAdapter2.
 */
public final class AppointmentPatientAdapter implements Adapter<AppointmentsQuery.Patient> {
    public static final AppointmentPatientAdapter INSTANCE = new AppointmentPatientAdapter();

    /**
     * The order fixes selectName's results: id is 0 and brands is 4. The switch in fromJson
     * depends on those indices, so reordering this list changes which field each key fills.
     */
    public static final List<String> NAMES = CollectionsKt.listOf("id", "givenName", "familyName", "dateOfBirth", "brands");

    private AppointmentPatientAdapter() {
    }

    @Override
    public AppointmentsQuery.Patient fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        // Any key the object lacks leaves its local null. Only id is read with a non-nullable
        // adapter.
        String id = null;
        String givenName = null;
        String familyName = null;
        Object dateOfBirth = null;
        List<AppointmentsQuery.PatientBrand> brands = null;
        // Any selectName result the switch does not list, such as the end of the object, leaves
        // the loop.
        loop:
        while (true) {
            switch (reader.selectName(NAMES)) {
                case 0: id = Adapters.StringAdapter.fromJson(reader, scope); break;
                case 1: givenName = Adapters.NullableStringAdapter.fromJson(reader, scope); break;
                case 2: familyName = Adapters.NullableStringAdapter.fromJson(reader, scope); break;
                case 3: dateOfBirth = Adapters.NullableAnyAdapter.fromJson(reader, scope); break;
                case 4: brands = brandsAdapter().fromJson(reader, scope); break;
                default: break loop;
            }
        }
        // The constructor takes dateOfBirth first, which is not the order of NAMES.
        return new AppointmentsQuery.Patient(dateOfBirth, id, givenName, familyName, brands);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, AppointmentsQuery.Patient value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, scope, value.id);
        writer.name("givenName");
        Adapters.NullableStringAdapter.toJson(writer, scope, value.givenName);
        writer.name("familyName");
        Adapters.NullableStringAdapter.toJson(writer, scope, value.familyName);
        writer.name("dateOfBirth");
        Adapters.NullableAnyAdapter.toJson(writer, scope, value.dateOfBirth);
        writer.name("brands");
        // The brands key is written from value.brand through the same nullable list chain used to
        // read it.
        brandsAdapter().toJson(writer, scope, value.brand);
    }

    /**
     * Builds a new chain on each call. The list may be null and each element may be null, and each
     * brand object is parsed by ProviderAdapter2 with buffering off (the false).
     */
    private static NullableAdapter<List<AppointmentsQuery.PatientBrand>> brandsAdapter() {
        return new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<AppointmentsQuery.PatientBrand>(new ObjectAdapter(ProviderAdapter2.INSTANCE, false))));
    }
}
