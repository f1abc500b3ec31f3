/*
 * Converts an AppointmentsQuery.AppointmentType, which has only the optional displayAs string, to
 * and from JSON, writing into and reading from an object the caller has opened.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.AppointmentsQuery;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class DisplayAsAdapter2 implements Adapter {
   public static final DisplayAsAdapter2 INSTANCE = new DisplayAsAdapter2();
   public static final List<String> NAMES = Collections.singletonList("displayAs");

   private DisplayAsAdapter2() {
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScopeAdapters, Object value) throws IOException {
      AppointmentsQuery.AppointmentType appointmentType = (AppointmentsQuery.AppointmentType) value;
      writer.name("displayAs");
      // A null displayAs is written as JSON null rather than being omitted.
      Adapters.NullableStringAdapter.toJson(writer, customScopeAdapters, appointmentType.displayAs);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScopeAdapters) throws IOException {
      String displayAs = null;
      // With a single name, a selectName result of 0 means displayAs was found; any other result
      // ends the loop. A repeated key keeps its last value, and an absent key leaves displayAs
      // null.
      while (reader.selectName(NAMES) == 0) {
         displayAs = Adapters.NullableStringAdapter.fromJson(reader, customScopeAdapters);
      }
      return new AppointmentsQuery.AppointmentType(displayAs);
   }
}
