/*
 * Converts LabResultDetailsQuery.Attachment2 to and from the fields of an attachment JSON object:
 * a url read with StringAdapter, an optional thumbNailUrl and a contentType enum. Reading hands
 * contentType to ContentTypeConverter, while writing emits the enum's rawValue directly, so the
 * two directions use different code for that field.
 */
package app.json;

import app.graphql.LabResultDetailsQuery;
import type.AttachmentContentType;
import typeadapter.ContentTypeConverter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PhotoJsonAdapter implements Adapter<LabResultDetailsQuery.Attachment2> {
    public static final PhotoJsonAdapter INSTANCE = new PhotoJsonAdapter();

    /**
     * The index in this list is the case number in fromJson, so "contentType" is case 2.
     */
    public static final List<String> NAMES = CollectionsKt.listOf("url", "thumbNailUrl", "contentType");

    private PhotoJsonAdapter() {
    }

    @Override
    public LabResultDetailsQuery.Attachment2 fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        AttachmentContentType contentType = null;
        String url = null;
        String thumbNailUrl = null;

        loop:
        while (true) {
            switch (reader.selectName(NAMES)) {
                case 0: url = Adapters.StringAdapter.fromJson(reader, scope); break;
                case 1: thumbNailUrl = Adapters.NullableStringAdapter.fromJson(reader, scope); break;
                // ContentTypeConverter.read takes the reader alone and no scope, unlike the other
                // fields.
                case 2: contentType = ContentTypeConverter.read(reader); break;
                default: break loop;
            }
        }
        // The constructor takes contentType first, unlike NAMES, and a missing key leaves its
        // argument null.
        return new LabResultDetailsQuery.Attachment2(contentType, url, thumbNailUrl);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, LabResultDetailsQuery.Attachment2 value) throws IOException {
        writer.name("url");
        Adapters.StringAdapter.toJson(writer, scope, value.url);
        writer.name("thumbNailUrl");
        Adapters.NullableStringAdapter.toJson(writer, scope, value.thumbNailUrl);
        writer.name("contentType");
        // the enum is written as its raw string value
        writer.value(value.contentType.rawValue);
    }
}
