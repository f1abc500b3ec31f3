/*
 * Converts an imaging attachment to and from the fields of a JSON object. The attachment holds a
 * url, an optional thumbnail url and a content-type enum. The enum is written as its rawValue
 * string and read back through ContentTypeConverter, while the strings use the library's string
 * adapters.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import typeadapter.ContentTypeConverter;
import app.graphql.ImagingResultDetailsQuery.Attachment;
import java.io.IOException;
import java.util.List;
import type.AttachmentContentType;

public final class AttachmentAdapter implements Adapter {

  public static final AttachmentAdapter INSTANCE = new AttachmentAdapter();

  /**
   * The position of each name is the case number used in fromJson.
   */
  public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"url", "thumbNailUrl",
      "contentType"});

  private AttachmentAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    Attachment attachment = (Attachment) value;
    writer.name("url");
    Adapters.StringAdapter.toJson(writer, scope, attachment.url);
    writer.name("thumbNailUrl");
    Adapters.NullableStringAdapter.toJson(writer, scope, attachment.thumbNailUrl);
    writer.name("contentType");
    AttachmentContentType contentType = attachment.contentType;
    // The enum is written straight as its rawValue string, not through an adapter.
    writer.value(contentType.rawValue);
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    AttachmentContentType contentType = null;
    String url = null;
    String thumbNailUrl = null;
    while (true) {
      switch (reader.selectName(NAMES)) {
        case 0:
          url = reader.nextString();
          continue;
        case 1:
          thumbNailUrl = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        case 2:
          // Reading the content type is handed to ContentTypeConverter, the counterpart of writing
          // rawValue in toJson.
          contentType = ContentTypeConverter.read(reader);
          continue;
        default:
          // Fields that never arrived stay null. The constructor takes contentType first, which is
          // not the NAMES order.
          return new Attachment(contentType, url, thumbNailUrl);
      }
    }
  }
}
