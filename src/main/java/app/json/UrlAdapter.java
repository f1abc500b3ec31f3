/*
 * Converts a SelneVelMutation.SelneVel to and from the JSON member "url"; SelneVelAdapter wraps it
 * in an ObjectAdapter for the mutation's "selneVel" field. Both directions treat url as nullable.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.SelneVelMutation;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** Performs JSON serde for [SelneVel] */
public final class UrlAdapter implements Adapter {
    public static final UrlAdapter INSTANCE = new UrlAdapter();

    /**
     * A one-entry list, so selectName can select only index 0, and every other result returns the
     * SelneVel.
     */
    public static final List<String> FIELD_NAMES = Collections.singletonList("url");

    private UrlAdapter(){}

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterScope, Object val) throws IOException {
        SelneVelMutation.SelneVel value = (SelneVelMutation.SelneVel) val;
        jsonWriter.name("url");
        // The "url" key is written even when url is null, with a JSON null as its value.
        Adapters.NullableStringAdapter.toJson(jsonWriter, adapterScope, value.url);

    }

    /**
     * url uses c_2.d on both sides. If "url" never appears, SelneVel gets a null url.
     */
    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters adapterScope) throws IOException {
        String url = null;

        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0: {
                    url = Adapters.NullableStringAdapter.fromJson(jsonReader, adapterScope);
                    break;
                }
                default: {
                    return new SelneVelMutation.SelneVel(
                            url
                    );
                }
            }
        }
    }
}
