/*
 * Writes the two variables of a SelfCheckInLandingMutation, patientId then appointmentId, as
 * string name/value pairs into an object the caller has already opened; reading is refused.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.SelfCheckInLandingMutation;
import java.io.IOException;

public final class AppointmentKeyAdapter implements Adapter {
   public static final AppointmentKeyAdapter INSTANCE = new AppointmentKeyAdapter();

   private AppointmentKeyAdapter() {
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScopeAdapters, Object value) throws IOException {
      // A value of any other type fails here with ClassCastException before anything is written.
      SelfCheckInLandingMutation mutation = (SelfCheckInLandingMutation) value;
      writer.name("patientId");
      Adapter stringAdapter = Adapters.StringAdapter;
      // Both ids go through the non-null StringAdapter, so they are written as required strings.
      stringAdapter.toJson(writer, customScopeAdapters, mutation.patientId);
      writer.name("appointmentId");
      stringAdapter.toJson(writer, customScopeAdapters, mutation.appointmentId);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScopeAdapters) {
      // Input-only adapter: any attempt to parse JSON back into the mutation throws
      // IllegalStateException without touching the reader.
      throw new IllegalStateException("Input type used in output position");
   }
}
