/*
 * Converts an AppointmentsQuery.Address to and from the JSON fields zip, line, city and state,
 * through the single shared INSTANCE. toJson writes the four pairs in NAMES order but never opens
 * or closes the object, so the caller must already be inside one. fromJson reads names until
 * selectName yields something outside 0–3, then builds the Address from what it collected.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.AppointmentsQuery;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AddressAdapter2 implements Adapter {
   public static final AddressAdapter2 INSTANCE = new AddressAdapter2();
   /**
    * Positions in this list are the case labels in fromJson: 0 is zip, 1 is line, 2 is city and 3
    * is state.
    */
   public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"zip", "line", "city", "state"});

   private AddressAdapter2() {
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScopeAdapters, Object value) throws IOException {
      AppointmentsQuery.Address address = (AppointmentsQuery.Address) value;
      writer.name("zip");
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customScopeAdapters, address.zip);
      writer.name("line");
      NullableAdapter nullableStringAdapter = Adapters.NullableStringAdapter;
      // line is written as a JSON array, and each element goes through the nullable adapter, so a
      // null entry comes out as JSON null rather than being dropped.
      Iterable lines = address.line;
      writer.beginArray();
      for (Object line : lines) {
         nullableStringAdapter.toJson(writer, customScopeAdapters, line);
      }
      writer.endArray();
      writer.name("city");
      stringAdapter.toJson(writer, customScopeAdapters, address.city);
      writer.name("state");
      stringAdapter.toJson(writer, customScopeAdapters, address.state);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScopeAdapters) throws IOException {
      String zip = null;
      String city = null;
      String state = null;
      // Every local starts null and stays null if its key never appears; a repeated key overwrites
      // the earlier value.
      ArrayList lines = null;
      while (true) {
         switch (reader.selectName(NAMES)) {
            case 0:
               zip = reader.nextString();
               continue;
            case 1:
               {
                  NullableAdapter nullableStringAdapter = Adapters.NullableStringAdapter;
                  // A fresh list is made for each line key and filled until hasNext is false, so
                  // [] gives an empty list, not null, and a second line array replaces the first.
                  lines = new ArrayList<>(); reader.beginArray();
                  while (reader.hasNext()) {
                     lines.add(nullableStringAdapter.fromJson(reader, customScopeAdapters));
                  }
                  reader.endArray();
                  continue;
               }
            case 2:
               city = reader.nextString();
               continue;
            case 3:
               state = reader.nextString();
               continue;
            default:
               // Any index other than 0–3 ends the read; the constructor order is zip, city,
               // state, lines, which differs from the NAMES order.
               return new AppointmentsQuery.Address(zip, city, state, lines);
         }
      }
   }
}
