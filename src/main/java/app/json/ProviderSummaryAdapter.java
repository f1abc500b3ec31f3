/*
 * Maps an AppointmentDetailsQuery.Brand2 to and from a flat JSON object. id and name are required
 * strings, while idor and logoUrl accept JSON null. toJson always writes the keys in a fixed
 * order, and fromJson takes them in any order until selectName stops matching.
 */
package app.json;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.graphql.AppointmentDetailsQuery;
import java.io.IOException;
import java.util.List;

public final class ProviderSummaryAdapter implements Adapter {
  public static final ProviderSummaryAdapter INSTANCE = new ProviderSummaryAdapter();

  /**
   * Positions 0 to 3 here drive the case labels in fromJson. Moving a name without moving its case
   * assigns values to the wrong field.
   */
  public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"id", "idor", "name", "logoUrl"});

  private ProviderSummaryAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object object) throws IOException {
    AppointmentDetailsQuery.Brand2 value = (AppointmentDetailsQuery.Brand2) object;
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, scope, value.id);
    writer.name("idor");
    // NullableStringAdapter writes JSON null for a null idor or logoUrl. id and name use the
    // non-null StringAdapter.
    Adapters.NullableStringAdapter.toJson(writer, scope, value.idor);
    writer.name("name");
    Adapters.StringAdapter.toJson(writer, scope, value.name);
    writer.name("logoUrl");
    Adapters.NullableStringAdapter.toJson(writer, scope, value.logoUrl);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String id = null;
    String idor = null;
    String name = null;
    String logoUrl = null;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          // id and name are read with nextString as required values. idor and logoUrl go through
          // NullableStringAdapter so that a JSON null is accepted.
          id = reader.nextString();
          break;
        case 1:
          idor = Adapters.NullableStringAdapter.fromJson(reader, scope);
          break;
        case 2:
          name = reader.nextString();
          break;
        case 3:
          logoUrl = Adapters.NullableStringAdapter.fromJson(reader, scope);
          break;
        default:
          // Any key that never appeared is passed to the constructor as null.
          return new AppointmentDetailsQuery.Brand2(id, idor, name, logoUrl);
      }
    }
  }
}
