/*
 * Converts an appointment time, a pair of required idor and displayAs strings, to and from JSON
 * object fields using a shared stateless INSTANCE. toJson writes idor and then displayAs, and
 * fromJson accepts the two in either order.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.QuariNoOptionsQuery.AppointmentTime;
import java.io.IOException;
import java.util.List;

public final class IdorDisplayAdapter implements Adapter {

  public static final IdorDisplayAdapter INSTANCE = new IdorDisplayAdapter();

  /**
   * The indexes here are the cases in fromJson: 0 is idor and 1 is displayAs.
   */
  public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"idor", "displayAs"});

  private IdorDisplayAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    AppointmentTime time = (AppointmentTime) value;
    writer.name("idor");
    Adapter stringAdapter = Adapters.StringAdapter;
    stringAdapter.toJson(writer, scope, time.idor);
    writer.name("displayAs");
    stringAdapter.toJson(writer, scope, time.displayAs);
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String idor = null;
    String displayAs = null;
    while (true) {
      switch (reader.selectName(NAMES)) {
        case 0:
          // Both values are read with nextString directly, with no nullable adapter in between.
          idor = reader.nextString();
          continue;
        case 1:
          displayAs = reader.nextString();
          continue;
        default:
          // Any other selectName result ends the object, and a field that never arrived is passed
          // as null.
          return new AppointmentTime(idor, displayAs);
      }
    }
  }
}
