/*
 * Writes the patientId and resultIdor of an ImagingResultDetailsQuery as strings and never reads
 * one back.
 */
package app.json;

import app.graphql.ImagingResultDetailsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

public final class PatientResultJsonAdapter implements Adapter<ImagingResultDetailsQuery> {
    public static final PatientResultJsonAdapter INSTANCE = new PatientResultJsonAdapter();

    private PatientResultJsonAdapter() {
    }

    @Override
    public ImagingResultDetailsQuery fromJson(JsonReader reader, CustomScalarAdapters scope) {
        // Every call throws, so this adapter can only be used for writing.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, ImagingResultDetailsQuery value) throws IOException {
        // Only names and values are written here; the caller supplies the surrounding object.
        writer.name("patientId");
        Adapters.StringAdapter.toJson(writer, scope, value.patientId);
        writer.name("resultIdor");
        Adapters.StringAdapter.toJson(writer, scope, value.resultIdor);
    }
}
