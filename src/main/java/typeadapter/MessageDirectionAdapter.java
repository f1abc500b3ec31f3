package typeadapter;

import com.apollographql.apollo3.api.json.JsonReader;
import java.io.IOException;
import type.MessageDirection;

/**
 * Reads the schema's MessageDirection enum from its raw string; a value this build does not know reads as
 * UNKNOWN__.
 */
public final class MessageDirectionAdapter {
    private MessageDirectionAdapter() {
    }

    public static MessageDirection read(JsonReader reader) throws IOException {
        return MessageDirection.safeValueOf(reader.nextString());
    }
}
