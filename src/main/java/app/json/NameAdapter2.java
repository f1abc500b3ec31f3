package app.json;

import app.graphql.AppointmentsQuery;
import app.json.adapters.AdapterScope;
import app.json.adapters.Adapters;
import app.json.adapters.JsonAdapter;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;
import app.util.ListUtils;
import java.io.IOException;
import java.util.List;

/**
 * Reads and writes AppointmentsQuery.Name.
 */
public final class NameAdapter2 implements JsonAdapter {
  public static final NameAdapter2 INSTANCE = new NameAdapter2();

  /**
   * Each name's position in this list is its case number in fromJson.
   */
  public static final List<String> FIELD_NAMES = ListUtils.of("displayAs", "givenName", "familyName");

  private NameAdapter2() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object value) throws IOException {
    AppointmentsQuery.Name name = (AppointmentsQuery.Name) value;
    writer.name("displayAs");
    // displayAs is the required string. givenName and familyName may be null.
    Adapters.STRING.toJson(writer, scope, name.displayAs);
    writer.name("givenName");
    Adapters.NULLABLE_STRING.toJson(writer, scope, name.givenName);
    writer.name("familyName");
    Adapters.NULLABLE_STRING.toJson(writer, scope, name.familyName);
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    String displayAs = null;
    String givenName = null;
    String familyName = null;
    // Missing fields stay null. A repeated field keeps its last value.
    while (true) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          displayAs = reader.nextString();
          continue;
        case 1:
          givenName = Adapters.NULLABLE_STRING.fromJson(reader, scope);
          continue;
        case 2:
          familyName = Adapters.NULLABLE_STRING.fromJson(reader, scope);
          continue;
        default:
      }
      break;
    }
    return new AppointmentsQuery.Name(displayAs, givenName, familyName);
  }
}
