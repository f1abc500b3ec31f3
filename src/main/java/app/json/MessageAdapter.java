/*
 * Converts the message variant of a thread item, MessageThreadQuery.OnMessage, to and from six
 * JSON fields. The instance methods only cast and forward to the public static readMessage and
 * writeMessage, which other adapters can also call directly without going through the Adapter
 * interface.
 */
package app.json;

import app.graphql.MessageThreadQuery;
import typeadapter.MessageDirectionAdapter;
import type.MessageDirection;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;

public final class MessageAdapter implements Adapter {
    public static final MessageAdapter INSTANCE = new MessageAdapter();

    /**
     * Indices in this list drive the branch chain in readMessage, from 0 for isoDate through 5 for
     * text.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("isoDate", "from", "to", "isRead", "messageDirection", "text");

    private MessageAdapter() { }

    @Override
    public final void toJson(JsonWriter reader, CustomScalarAdapters customScope, Object obj) throws IOException {
        writeMessage(reader, customScope, (MessageThreadQuery.OnMessage) obj);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScope) throws IOException {
        return readMessage(reader, customScope);
    }
    /**
     * Reads field values in whatever order the JSON gives them. The chain tests indices 0 to 4 in
     * turn, then treats any index other than 5 as the end and builds the message, so text is read
     * in the final else. Fields absent from the input stay null, and a repeated key overwrites the
     * earlier value.
     */
    public static MessageThreadQuery.OnMessage readMessage(JsonReader reader, CustomScalarAdapters customScope) throws IOException {
        MessageDirection messageDirection = null;
        String isoDate = null;
        String from = null;
        String to = null;
        String text = null;
        Boolean isRead = null;
        while (true) {
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                isoDate = Adapters.StringAdapter.fromJson(reader, customScope);
            } else if (fieldIndex == 1) {
                from = Adapters.StringAdapter.fromJson(reader, customScope);
            } else if (fieldIndex == 2) {
                to = Adapters.StringAdapter.fromJson(reader, customScope);
            } else if (fieldIndex == 3) {
                isRead = Adapters.BooleanAdapter.fromJson(reader, customScope);
            } else if (fieldIndex == 4) {
                // The direction enum is parsed by MessageDirectionAdapter, while writeMessage
                // emits its rawValue string.
                messageDirection = MessageDirectionAdapter.read(reader);
            } else if (fieldIndex != 5) {
                return new MessageThreadQuery.OnMessage(messageDirection, isoDate, from, to, text, isRead);
            } else {
                text = Adapters.StringAdapter.fromJson(reader, customScope);
            }
        }
    }

    /**
     * Writes the fields in FIELD_NAMES order, emitting only name and value pairs without the
     * enclosing braces. messageDirection must be non-null because its rawValue is read directly.
     */
    public static void writeMessage(JsonWriter reader, CustomScalarAdapters customScope, MessageThreadQuery.OnMessage onMessage) throws IOException {
        reader.name("isoDate");
        Adapters.StringAdapter.toJson(reader, customScope, onMessage.isoDate);
        reader.name("from");
        Adapters.StringAdapter.toJson(reader, customScope, onMessage.from);
        reader.name("to");
        Adapters.StringAdapter.toJson(reader, customScope, onMessage.to);
        reader.name("isRead");
        Adapters.BooleanAdapter.toJson(reader, customScope, onMessage.isRead);
        reader.name("messageDirection");
        reader.value(onMessage.messageDirection.rawValue);
        reader.name("text");
        Adapters.StringAdapter.toJson(reader, customScope, onMessage.text);
    }

}
