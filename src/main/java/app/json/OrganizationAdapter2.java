/*
 * Reads and writes the Brand of a MessageThreadQuery as the four JSON fields id, idor, logoUrl and
 * name. toJson writes them in list order without opening an object, leaving that to the caller.
 * fromJson matches each field name by its index in NAMES, keeps the latest value seen, and returns
 * a new Brand as soon as selectName gives an index outside 0–3.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.MessageThreadQuery;
import java.io.IOException;
import java.util.List;

public final class OrganizationAdapter2 implements Adapter {
   public static final OrganizationAdapter2 INSTANCE = new OrganizationAdapter2();
   /**
    * A name's position in this list is its case number in fromJson, so the list and the switch
    * must change together.
    */
   public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"id", "idor", "logoUrl", "name"});

   private OrganizationAdapter2() {
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScopeAdapters, Object value) throws IOException {
      MessageThreadQuery.Brand brand = (MessageThreadQuery.Brand) value;
      writer.name("id");
      // id and name are required and use StringAdapter; idor and logoUrl are optional and use
      // NullableStringAdapter, which writes JSON null for a null field.
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customScopeAdapters, brand.id);
      writer.name("idor");
      NullableAdapter<String> nullableStringAdapter = Adapters.NullableStringAdapter;
      nullableStringAdapter.toJson(writer, customScopeAdapters, brand.idor);
      writer.name("logoUrl");
      nullableStringAdapter.toJson(writer, customScopeAdapters, brand.logoUrl);
      writer.name("name");
      stringAdapter.toJson(writer, customScopeAdapters, brand.name);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScopeAdapters) throws IOException {
      // Locals default to null, so any field missing from the input reaches the Brand constructor
      // as null.
      String id = null;
      String idor = null;
      String logoUrl = null;
      String name = null;
      while (true) {
         switch (reader.selectName(NAMES)) {
            case 0:
               // Required strings are read with nextString; the optional ones below use the
               // nullable adapter, which maps a JSON null to null.
               id = reader.nextString();
               continue;
            case 1:
               idor = Adapters.NullableStringAdapter.fromJson(reader, customScopeAdapters);
               continue;
            case 2:
               logoUrl = Adapters.NullableStringAdapter.fromJson(reader, customScopeAdapters);
               continue;
            case 3:
               name = reader.nextString();
               continue;
            default:
               // The constructor order id, idor, logoUrl, name matches NAMES.
               return new MessageThreadQuery.Brand(id, idor, logoUrl, name);
         }
      }
   }
}
