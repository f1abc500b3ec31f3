/*
 * Converts the newest message of an inbox thread between JSON and MessageCollectionQuery.Latest.
 * Unlike the other adapters here, fromJson reads the scalars straight from the JsonReader without
 * nullable wrappers. It hands the direction to MessageDirectionAdapter.read. toJson writes the six
 * keys in the order of FIELD_NAMES, and it writes the direction's raw string itself. INSTANCE is
 * the single shared adapter.
 */
package app.json;

import app.graphql.MessageCollectionQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import type.MessageDirection;
import typeadapter.MessageDirectionAdapter;

/**
 * Reads and writes MessageCollectionQuery.Latest: latest { to from isoDate isRead text
 * messageDirection }, the newest message of a thread in the inbox list.
 */
public final class LatestAdapter2 implements Adapter {
    public static final LatestAdapter2 INSTANCE = new LatestAdapter2();

    /**
     * selectName returns the index in this list: to is 0 and messageDirection is 5, which the
     * cases in fromJson match.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("to", "from", "isoDate", "isRead", "text", "messageDirection");

    private LatestAdapter2() {
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value) throws IOException {
        // The raw Adapter passes Object, so anything other than a Latest fails here with
        // ClassCastException.
        MessageCollectionQuery.Latest latest = (MessageCollectionQuery.Latest) value;
        writer.name("to");
        Adapters.StringAdapter.toJson(writer, scope, latest.to);
        writer.name("from");
        Adapters.StringAdapter.toJson(writer, scope, latest.from);
        writer.name("isoDate");
        Adapters.StringAdapter.toJson(writer, scope, latest.isoDate);
        writer.name("isRead");
        // isRead is written with the non-null Boolean adapter, unlike the nullable variants in the
        // other adapters here.
        Adapters.BooleanAdapter.toJson(writer, scope, latest.isRead);
        writer.name("text");
        Adapters.StringAdapter.toJson(writer, scope, latest.text);
        writer.name("messageDirection");
        // The enum goes out as its raw string value. Reading turns it back through
        // MessageDirectionAdapter.read.
        writer.value(latest.messageDirection.rawValue);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        String to = null;
        String from = null;
        String isoDate = null;
        // Boxed, so an isRead that never arrived stays null until the constructor call below.
        Boolean isRead = null;
        String text = null;
        MessageDirection messageDirection = null;
        loop:
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                // nextString and nextBoolean are called directly, with no nullable adapter around
                // them, so each listed key is read as a plain JSON value.
                case 0: to = reader.nextString(); break;
                case 1: from = reader.nextString(); break;
                case 2: isoDate = reader.nextString(); break;
                case 3: isRead = reader.nextBoolean(); break;
                case 4: text = reader.nextString(); break;
                // The direction is the only field not read straight from the reader;
                // MessageDirectionAdapter.read produces the MessageDirection.
                case 5: messageDirection = MessageDirectionAdapter.read(reader); break;
                default: break loop;
            }
        }
        // isRead is required: a missing one fails here (NullPointerException on unboxing).
        return new MessageCollectionQuery.Latest(messageDirection, to, from, isoDate, text, isRead);
    }
}
