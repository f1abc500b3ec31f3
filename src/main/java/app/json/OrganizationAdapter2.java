package app.json;

import app.graphql.MessageThreadQuery;
import java.io.IOException;
import java.util.List;

/**
 * Adapter for MessageThreadQuery.Brand2. id and name use u2.c_2.a, while idor and logoUrl use
 * u2.c_2.d, on both write and read.
 */
public final class OrganizationAdapter2 implements u2.a_2 {
   public static final OrganizationAdapter2 INSTANCE = new OrganizationAdapter2();
   public static final List<String> NAMES = yd.o_2.b(new String[]{"id", "idor", "logoUrl", "name"});

   private OrganizationAdapter2() {
   }

   @Override
   public final void a(y2.e_2 writer, u2.o_2 customScopeAdapters, Object value) throws IOException {
      MessageThreadQuery.Brand2 brand = (MessageThreadQuery.Brand2) value;
      writer.H0("id");
      u2.a_2 stringAdapter = u2.c_2.a;
      stringAdapter.a(writer, customScopeAdapters, brand.id);
      writer.H0("idor");
      u2.x_2<String> nullableStringAdapter = u2.c_2.d;
      nullableStringAdapter.a(writer, customScopeAdapters, brand.idor);
      writer.H0("logoUrl");
      nullableStringAdapter.a(writer, customScopeAdapters, brand.logoUrl);
      writer.H0("name");
      stringAdapter.a(writer, customScopeAdapters, brand.name);
   }

   @Override
   public final Object b(y2.d_2 reader, u2.o_2 customScopeAdapters) throws IOException {
      String id = null;
      String idor = null;
      String logoUrl = null;
      String name = null;
      while (true) {
         // Case numbers are NAMES indexes: 0 is id, 1 is idor, 2 is logoUrl and 3 is name.
         // Reordering NAMES means renumbering these cases. Any other result builds the Brand2.
         switch (reader.t0(NAMES)) {
            case 0:
               id = reader.s();
               continue;
            case 1:
               idor = u2.c_2.d.b(reader, customScopeAdapters);
               continue;
            case 2:
               logoUrl = u2.c_2.d.b(reader, customScopeAdapters);
               continue;
            case 3:
               name = reader.s();
               continue;
            default:
               return new MessageThreadQuery.Brand2(id, idor, logoUrl, name);
         }
      }
   }
}
