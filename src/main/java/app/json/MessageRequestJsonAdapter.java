/*
 * Serializes a ReplyToThreadMutation's patientId, canReplyIdor and messageText, each as a string,
 * and refuses to deserialize one. The writing lives in the static writeFields, which toJson
 * forwards to, so callers can also write these fields without going through INSTANCE.
 */
package app.json;

import app.graphql.ReplyToThreadMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

public final class MessageRequestJsonAdapter implements Adapter<ReplyToThreadMutation> {
    public static final MessageRequestJsonAdapter INSTANCE = new MessageRequestJsonAdapter();

    private MessageRequestJsonAdapter() {
    }

    @Override
    public ReplyToThreadMutation fromJson(JsonReader reader, CustomScalarAdapters scope) {
        // Reading is not supported: every call throws, so this adapter works only in the writing
        // direction.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, ReplyToThreadMutation value) throws IOException {
        writeFields(writer, scope, value);
    }

    /**
     * Writes names and values only; any enclosing braces must come from the caller.
     */
    public static void writeFields(JsonWriter writer, CustomScalarAdapters scope, ReplyToThreadMutation value) throws IOException {
        writer.name("patientId");
        Adapters.StringAdapter.toJson(writer, scope, value.patientId);
        writer.name("canReplyIdor");
        Adapters.StringAdapter.toJson(writer, scope, value.canReplyIdor);
        writer.name("messageText");
        Adapters.StringAdapter.toJson(writer, scope, value.messageText);
    }
}
