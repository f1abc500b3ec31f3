package app.json;

import app.graphql.MessageThreadQuery;
import java.io.IOException;
import java.util.List;
import type.AttachmentContentType;
import typeadapter.ContentTypeConverter;

/**
 * Adapter for MessageThreadQuery.Attachment2. contentType goes by rawValue, thumbNailUrl through
 * u2.c_2.d, and url through u2.c_2.a.
 */
public final class AttachmentAdapter2 implements u2.a_2 {
   public static final AttachmentAdapter2 INSTANCE = new AttachmentAdapter2();
   public static final List<String> NAMES = yd.o_2.b(new String[]{"contentType", "thumbNailUrl", "url"});

   private AttachmentAdapter2() {
   }

   @Override
   public final void a(y2.e_2 writer, u2.o_2 customScopeAdapters, Object value) throws IOException {
      MessageThreadQuery.Attachment2 attachment = (MessageThreadQuery.Attachment2) value;
      writer.H0("contentType");
      // contentType must be non-null because rawValue is read from it directly. b parses it back
      // with ContentTypeConverter.parse.
      writer.C(attachment.contentType.rawValue);
      writer.H0("thumbNailUrl");
      u2.c_2.d.a(writer, customScopeAdapters, attachment.thumbNailUrl);
      writer.H0("url");
      u2.c_2.a.a(writer, customScopeAdapters, attachment.url);
   }

   @Override
   public final Object b(y2.d_2 reader, u2.o_2 customScopeAdapters) throws IOException {
      AttachmentContentType contentType = null;
      String thumbNailUrl = null;
      String url = null;
      while (true) {
         // Cases 0 to 2 follow NAMES order. Any other result builds the attachment, with missing
         // fields left null.
         switch (reader.t0(NAMES)) {
            case 0:
               contentType = ContentTypeConverter.parse(reader);
               continue;
            case 1:
               thumbNailUrl = u2.c_2.d.b(reader, customScopeAdapters);
               continue;
            case 2:
               url = reader.s();
               continue;
            default:
               return new MessageThreadQuery.Attachment2(contentType, thumbNailUrl, url);
         }
      }
   }
}
