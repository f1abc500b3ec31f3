/*
 * Converts the telehealthInformation object into AppointmentsQuery.TelehealthInformation and back,
 * with two string fields. fromJson matches names by their position in NAMES, and toJson writes the
 * same two keys in the same order.
 */
package app.json;

import app.graphql.AppointmentsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Reads and writes AppointmentsQuery.TelehealthInformation: telehealthInformation { joinToken
 * patientUrl } of the Appointments document.
 */
public final class TelehealthInformationAdapter2 implements Adapter<AppointmentsQuery.TelehealthInformation> {
    public static final TelehealthInformationAdapter2 INSTANCE = new TelehealthInformationAdapter2();

    /**
     * Positions in this list are the case numbers of fromJson's switch: 0 for joinToken, 1 for
     * patientUrl.
     */
    public static final List<String> NAMES = CollectionsKt.listOf("joinToken", "patientUrl");

    private TelehealthInformationAdapter2() {
    }

    @Override
    public AppointmentsQuery.TelehealthInformation fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        String joinToken = null;
        String patientUrl = null;
        // Keys may arrive in either order because each is matched by name. For
        // {"patientUrl":"u","joinToken":"t"}, the first pass fills patientUrl, the second fills
        // joinToken, and the next result, matching neither, ends the loop.
        loop:
        while (true) {
            switch (reader.selectName(NAMES)) {
                case 0: joinToken = Adapters.StringAdapter.fromJson(reader, scope); break;
                case 1: patientUrl = Adapters.StringAdapter.fromJson(reader, scope); break;
                default: break loop;
            }
        }
        // A key that never appeared is passed to the constructor as null.
        return new AppointmentsQuery.TelehealthInformation(joinToken, patientUrl);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, AppointmentsQuery.TelehealthInformation value) throws IOException {
        // Both keys are written on every call, joinToken first; opening and closing the object is
        // left to the caller.
        writer.name("joinToken");
        Adapters.StringAdapter.toJson(writer, scope, value.joinToken);
        writer.name("patientUrl");
        Adapters.StringAdapter.toJson(writer, scope, value.patientUrl);
    }
}
