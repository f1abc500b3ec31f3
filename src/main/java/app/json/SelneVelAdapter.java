package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.SelneVelMutation;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** Performs JSON serde for [SelneVelMutation.Data] */
public final class SelneVelAdapter implements Adapter {
    public static final SelneVelAdapter INSTANCE = new SelneVelAdapter();

    /**
     * With a single entry, t0 yields 0 for "selneVel", and any other index ends the read.
     */
    public static final List<String> FIELD_NAMES = Collections.singletonList("selneVel");

    private SelneVelAdapter(){}

    /**
     * selneVel may be null and then takes the F0 branch, so UrlAdapter only ever sees a
     * non-null SelneVel from here.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterScope, Object val) throws IOException {
        SelneVelMutation.Data value = (SelneVelMutation.Data) val;
        jsonWriter.name("selneVel");
        ObjectAdapter __selneVel = new ObjectAdapter(UrlAdapter.INSTANCE, false);
        // Throws IllegalStateException if the wrapped adapter is already an x_2, after the
        // "selneVel" key has been written.
        if ((Object) __selneVel instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable");
        }
        SelneVelMutation.SelneVel selneVel = value.selneVel;
        if (selneVel == null) {
            jsonWriter.nullValue();
        } else {
            __selneVel.toJson(jsonWriter, adapterScope, selneVel);
        }

    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters adapterScope) throws IOException {
        SelneVelMutation.SelneVel selneVel = null;

        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0: {
                    ObjectAdapter adSelneVel = new ObjectAdapter(UrlAdapter.INSTANCE, false);
                    if ((Object) adSelneVel instanceof NullableAdapter) {
                        throw new IllegalStateException("The adapter is already nullable");
                    }
                    // A JSON null is handled here instead of in the adapter, which is called only
                    // for a non-null token.
                    Object read;
                    // 10 is the token of a JSON null
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.nextNull();
                        read = null;
                    } else {
                        read = adSelneVel.fromJson(jsonReader, adapterScope);
                    }
                    selneVel = (SelneVelMutation.SelneVel) read;
                    break;
                }
                // If "selneVel" never appears, Data is built with a null selneVel.
                default: {
                    return new SelneVelMutation.Data(
                            selneVel
                    );
                }
            }
        }
    }
}
