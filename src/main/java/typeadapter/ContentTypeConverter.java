package typeadapter;

import com.apollographql.apollo3.api.json.JsonReader;
import java.io.IOException;
import type.AttachmentContentType;

/**
 * Reads the schema's AttachmentContentType enum from its raw string; a value this build does not know reads as
 * UNKNOWN__.
 */
public final class ContentTypeConverter {
    private ContentTypeConverter() {
    }

    public static AttachmentContentType read(JsonReader reader) throws IOException {
        return AttachmentContentType.safeValueOf(reader.nextString());
    }
}
