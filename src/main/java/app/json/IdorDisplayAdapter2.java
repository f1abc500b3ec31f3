/*
 * Converts a QuariNoOptionsQuery.MessageType to and from the two string members "idor" and
 * "displayAs" of a JSON object whose braces the caller supplies. toJson writes both keys in list
 * order through Apollo's non-null StringAdapter. fromJson loops on selectName, keeps each string,
 * and builds the MessageType once no listed name comes back.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.QuariNoOptionsQuery;
import java.io.IOException;
import java.util.List;

/** Performs JSON serde for [MessageType] */
public final class IdorDisplayAdapter2 implements Adapter {
    public static final IdorDisplayAdapter2 INSTANCE = new IdorDisplayAdapter2();

    /**
     * Index 0 feeds idor and index 1 feeds displayAs in fromJson, so this order and the case
     * labels have to change together.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("idor", "displayAs");

    private IdorDisplayAdapter2(){}

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterScope, Object val) throws IOException {
        QuariNoOptionsQuery.MessageType value = (QuariNoOptionsQuery.MessageType) val;
        jsonWriter.name("idor");
        Adapter __idor = Adapters.StringAdapter;
        __idor.toJson(jsonWriter, adapterScope, value.idor);

        jsonWriter.name("displayAs");
        Adapter __displayAs = Adapters.StringAdapter;
        __displayAs.toJson(jsonWriter, adapterScope, value.displayAs);

    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters adapterScope) throws IOException {
        // A key missing from the input leaves its local null, and the MessageType constructor
        // receives that null.
        String idor = null;

        String displayAs = null;

        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0: {
                    idor = jsonReader.nextString();
                    break;
                }
                case 1: {
                    displayAs = jsonReader.nextString();
                    break;
                }
                default: {
                    return new QuariNoOptionsQuery.MessageType(
                            idor,
                            displayAs
                    );
                }
            }
        }
    }
}
