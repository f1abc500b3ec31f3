/*
 * Converts a MessageThreadQuery.Attachment to and from the JSON fields contentType, thumbNailUrl
 * and url. The write side emits them in NAMES order into an object the caller has opened, taking
 * contentType from its enum rawValue. The read side maps each name to its NAMES index, parses
 * contentType through ContentTypeConverter, and builds the Attachment once selectName gives an
 * index outside 0–2.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.MessageThreadQuery;
import java.io.IOException;
import java.util.List;
import type.AttachmentContentType;
import typeadapter.ContentTypeConverter;

public final class AttachmentAdapter2 implements Adapter {
   public static final AttachmentAdapter2 INSTANCE = new AttachmentAdapter2();
   /**
    * List positions 0, 1 and 2 are the case labels in fromJson, so the list and the switch must
    * change together.
    */
   public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"contentType", "thumbNailUrl", "url"});

   private AttachmentAdapter2() {
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScopeAdapters, Object value) throws IOException {
      MessageThreadQuery.Attachment attachment = (MessageThreadQuery.Attachment) value;
      writer.name("contentType");
      // contentType is written as its rawValue with no adapter; a null contentType throws
      // NullPointerException after the name has already been written.
      writer.value(attachment.contentType.rawValue);
      writer.name("thumbNailUrl");
      // thumbNailUrl is optional and may come out as JSON null; url below is required.
      Adapters.NullableStringAdapter.toJson(writer, customScopeAdapters, attachment.thumbNailUrl);
      writer.name("url");
      Adapters.StringAdapter.toJson(writer, customScopeAdapters, attachment.url);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScopeAdapters) throws IOException {
      // Each local stays null if its key is absent, and the last occurrence of a repeated key
      // wins.
      AttachmentContentType contentType = null;
      String thumbNailUrl = null;
      String url = null;
      while (true) {
         switch (reader.selectName(NAMES)) {
            case 0:
               contentType = ContentTypeConverter.read(reader);
               continue;
            case 1:
               thumbNailUrl = Adapters.NullableStringAdapter.fromJson(reader, customScopeAdapters);
               continue;
            case 2:
               url = reader.nextString();
               continue;
            default:
               // Constructor arguments follow the NAMES order.
               return new MessageThreadQuery.Attachment(contentType, thumbNailUrl, url);
         }
      }
   }
}
