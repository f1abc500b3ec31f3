/*
 * Converts an appointment type that holds only an optional displayAs string to and from a single
 * JSON field.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.AppointmentDetailsQuery.AppointmentType;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class DisplayAsAdapter implements Adapter {

  public static final DisplayAsAdapter INSTANCE = new DisplayAsAdapter();

  public static final List<String> NAMES = Collections.singletonList("displayAs");

  private DisplayAsAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    AppointmentType appointmentType = (AppointmentType) value;
    writer.name("displayAs");
    // The value is written through the nullable adapter, so a null becomes an explicit JSON null
    // rather than being left out.
    Adapters.NullableStringAdapter.toJson(writer, scope, appointmentType.displayAs);
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String displayAs = null;
    // The loop reads while the next name is displayAs. A JSON null and a missing field both leave
    // displayAs null, so the two cases cannot be told apart afterwards.
    while (reader.selectName(NAMES) == 0) {
      displayAs = Adapters.NullableStringAdapter.fromJson(reader, scope);
    }
    return new AppointmentType(displayAs);
  }
}
