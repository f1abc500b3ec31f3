/*
 * Writes the variables of a QuariNoOptionsQuery, patientId then brandIdor, as JSON members through
 * the non-null StringAdapter. The surrounding object is left to the caller.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.QuariNoOptionsQuery;
import java.io.IOException;

/** Performs JSON serde for the variables of [QuariNoOptionsQuery] */
public final class PatientBrandAdapter implements Adapter {
    public static final PatientBrandAdapter INSTANCE = new PatientBrandAdapter();

    private PatientBrandAdapter(){}

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterScope, Object val) throws IOException {
        // Both values are read straight off the query object, and keys always appear in this
        // order.
        QuariNoOptionsQuery value = (QuariNoOptionsQuery) val;
        jsonWriter.name("patientId");
        Adapter __patientId = Adapters.StringAdapter;
        __patientId.toJson(jsonWriter, adapterScope, value.patientId);

        jsonWriter.name("brandIdor");
        Adapter __brandIdor = Adapters.StringAdapter;
        __brandIdor.toJson(jsonWriter, adapterScope, value.brandIdor);

    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters adapterScope) {
        // Always throws, so this adapter works only for writing; any attempt to parse these
        // variables fails at once.
        throw new IllegalStateException("Input type used in output position");
    }
}
