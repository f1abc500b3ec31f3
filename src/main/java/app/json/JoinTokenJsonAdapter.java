/*
 * Converts AppointmentDetailsQuery.TelehealthInformation2 to and from the joinToken and patientUrl
 * fields of a JSON object, both handled by StringAdapter. Reading accepts the two keys in either
 * order and stops at the first selectName result that is not 0 or 1. Writing always emits
 * joinToken before patientUrl.
 */
package app.json;

import app.graphql.AppointmentDetailsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class JoinTokenJsonAdapter implements Adapter<AppointmentDetailsQuery.TelehealthInformation2> {
    public static final JoinTokenJsonAdapter INSTANCE = new JoinTokenJsonAdapter();

    /**
     * Each name's index here is its case value in fromJson: 0 is joinToken and 1 is patientUrl.
     */
    public static final List<String> NAMES = CollectionsKt.listOf("joinToken", "patientUrl");

    private JoinTokenJsonAdapter() {
    }

    @Override
    public AppointmentDetailsQuery.TelehealthInformation2 fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        String joinToken = null;
        String patientUrl = null;

        loop:
        while (true) {
            //noinspection EnhancedSwitchMigration
            switch (reader.selectName(NAMES)) {
                case 0: joinToken = Adapters.StringAdapter.fromJson(reader, scope); break;
                case 1: patientUrl = Adapters.StringAdapter.fromJson(reader, scope); break;
                default: break loop;
            }
        }
        // A key absent from the input reaches the constructor as null even though StringAdapter is
        // used for it, because the locals start out null.
        return new AppointmentDetailsQuery.TelehealthInformation2(joinToken, patientUrl);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, AppointmentDetailsQuery.TelehealthInformation2 value) throws IOException {
        writer.name("joinToken");
        Adapters.StringAdapter.toJson(writer, scope, value.joinToken);
        writer.name("patientUrl");
        Adapters.StringAdapter.toJson(writer, scope, value.patientUrl);
    }
}
