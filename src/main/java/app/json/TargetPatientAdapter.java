/*
 * Writes the variables of a SelneVelMutation, brandIdor then targetPatientId, as JSON members with
 * the non-null StringAdapter. The enclosing object is the caller's to open and close.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.SelneVelMutation;
import java.io.IOException;

/** Performs JSON serde for the variables of [SelneVelMutation] */
public final class TargetPatientAdapter implements Adapter {
    public static final TargetPatientAdapter INSTANCE = new TargetPatientAdapter();

    private TargetPatientAdapter(){}

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterScope, Object val) throws IOException {
        // The cast needs the whole mutation object, because the variables are read as fields on
        // it.
        SelneVelMutation value = (SelneVelMutation) val;
        jsonWriter.name("brandIdor");
        Adapter __brandIdor = Adapters.StringAdapter;
        __brandIdor.toJson(jsonWriter, adapterScope, value.brandIdor);

        jsonWriter.name("targetPatientId");
        Adapter __targetPatientId = Adapters.StringAdapter;
        __targetPatientId.toJson(jsonWriter, adapterScope, value.targetPatientId);

    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters adapterScope) {
        // Parsing is unsupported and always throws, so this adapter is used only for writing.
        throw new IllegalStateException("Input type used in output position");
    }
}
