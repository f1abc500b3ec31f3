/*
 * Converts an appointments timezone, which holds only an optional offset number, to and from one
 * JSON field using a shared stateless INSTANCE.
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

public final class OffsetAdapter implements Adapter {

  public static final OffsetAdapter INSTANCE = new OffsetAdapter();

  public static final List<String> NAMES = Collections.singletonList("offset");

  private OffsetAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    AppointmentsQuery.Timezone timezone = (AppointmentsQuery.Timezone) value;
    writer.name("offset");
    // The nullable double adapter writes a missing offset as JSON null.
    Adapters.NullableDoubleAdapter.toJson(writer, scope, timezone.offset);
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    Double offset = null;
    // The loop reads while the next name is offset. A missing field and a JSON null both leave
    // offset null.
    while (reader.selectName(NAMES) == 0) {
      offset = Adapters.NullableDoubleAdapter.fromJson(reader, scope);
    }
    return new AppointmentsQuery.Timezone(offset);
  }
}
