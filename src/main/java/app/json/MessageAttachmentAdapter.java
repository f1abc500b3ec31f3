/*
 * Converts the attachment variant of a thread item, MessageThreadQuery.OnMessageAttachment, to and
 * from JSON with two fields: an isoDate string and a nested attachment object handled by
 * AttachmentAdapter2. The instance methods just cast and forward to the public static
 * readAttachment and writeAttachment.
 */
package app.json;

import com.apollographql.apollo3.api.ObjectAdapter;

import app.graphql.MessageThreadQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.List;

public final class MessageAttachmentAdapter implements Adapter {
    public static final MessageAttachmentAdapter INSTANCE = new MessageAttachmentAdapter();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("isoDate", "attachment");

    private MessageAttachmentAdapter() { }

    @Override
    public final void toJson(JsonWriter reader, CustomScalarAdapters customScope, Object obj) throws IOException {
        writeAttachment(reader, customScope, (MessageThreadQuery.OnMessageAttachment) obj);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScope) throws IOException {
        return readAttachment(reader, customScope);
    }
    /**
     * Index 0 sets isoDate, index 1 reads the nested attachment, and any other index ends the
     * loop. A field never seen stays null in the result, and a repeated one keeps its last value.
     */
    public static MessageThreadQuery.OnMessageAttachment readAttachment(JsonReader reader, CustomScalarAdapters customScope) throws IOException {
        MessageThreadQuery.Attachment attachment2 = null;
        String isoDate = null;
        while (true) {
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                isoDate = Adapters.StringAdapter.fromJson(reader, customScope);
            } else if (fieldIndex != 1) {
                return new MessageThreadQuery.OnMessageAttachment(isoDate, attachment2);
            } else {
                attachment2 = (MessageThreadQuery.Attachment) new ObjectAdapter(AttachmentAdapter2.INSTANCE, false).fromJson(reader, customScope);
            }
        }
    }

    /**
     * Writes only the two name and value pairs, isoDate then attachment, without opening or
     * closing the surrounding object.
     */
    public static void writeAttachment(JsonWriter reader, CustomScalarAdapters customScope, MessageThreadQuery.OnMessageAttachment onMessageAttachment) throws IOException {
        reader.name("isoDate");
        Adapters.StringAdapter.toJson(reader, customScope, onMessageAttachment.isoDate);
        reader.name("attachment");
        // Reading and writing both wrap AttachmentAdapter2 in an unbuffered ObjectAdapter, so the
        // nested shape is the same in each direction.
        new ObjectAdapter(AttachmentAdapter2.INSTANCE, false).toJson(reader, customScope, onMessageAttachment.attachment);
    }

}
