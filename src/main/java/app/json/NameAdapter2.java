/*
 * Maps an AppointmentsQuery.Name to and from the displayAs, givenName and familyName fields of an
 * already open JSON object. displayAs is written with the non-null string adapter and read with
 * nextString. givenName and familyName use the nullable string adapter in both directions.
 */
package app.json;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.AppointmentsQuery;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import java.io.IOException;
import java.util.List;

public final class NameAdapter2 implements Adapter {
  public static final NameAdapter2 INSTANCE = new NameAdapter2();

  /**
   * Each position is a case label: displayAs is 0, givenName is 1 and familyName is 2.
   */
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("displayAs", "givenName", "familyName");

  private NameAdapter2() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value) throws IOException {
    AppointmentsQuery.Name name = (AppointmentsQuery.Name) value;
    writer.name("displayAs");
    Adapters.StringAdapter.toJson(writer, scope, name.displayAs);
    writer.name("givenName");
    Adapters.NullableStringAdapter.toJson(writer, scope, name.givenName);
    writer.name("familyName");
    Adapters.NullableStringAdapter.toJson(writer, scope, name.familyName);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String displayAs = null;
    String givenName = null;
    String familyName = null;
    // The loop runs until selectName returns an index with no case. Names that never appear leave
    // null for the constructor, and a repeated name keeps its last value.
    while (true) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          displayAs = reader.nextString();
          continue;
        case 1:
          givenName = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        case 2:
          familyName = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        default:
      }
      break;
    }
    return new AppointmentsQuery.Name(displayAs, givenName, familyName);
  }
}
