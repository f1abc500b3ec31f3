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
 * Reads and writes AppointmentsQuery.Location.
 */
public final class LocationAdapter2 implements JsonAdapter {
  public static final LocationAdapter2 INSTANCE = new LocationAdapter2();

  /**
   * Case numbers in fromJson are positions in this list.
   */
  public static final List<String> FIELD_NAMES = ListUtils.of("id", "idor", "name", "phone", "timezone", "address");

  private LocationAdapter2() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object value) throws IOException {
    AppointmentsQuery.Location location = (AppointmentsQuery.Location) value;
    writer.name("id");
    Adapters.STRING.toJson(writer, scope, location.id);
    writer.name("idor");
    // Here idor is written as a required string. Only phone may be null.
    Adapters.STRING.toJson(writer, scope, location.idor);
    writer.name("name");
    Adapters.STRING.toJson(writer, scope, location.name);
    writer.name("phone");
    Adapters.NULLABLE_STRING.toJson(writer, scope, location.phone);
    writer.name("timezone");
    // timezone and address go through their own object adapters, with no null check in this
    // method.
    Adapters.adapter(OffsetAdapter.INSTANCE).toJson(writer, scope, location.timezone);
    writer.name("address");
    Adapters.adapter(AddressAdapter2.INSTANCE).toJson(writer, scope, location.address);
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    // Fields missing from the input stay null. A repeated field keeps its last value.
    String id = null;
    String idor = null;
    String name = null;
    String phone = null;
    AppointmentsQuery.Timezone2 timezone = null;
    AppointmentsQuery.Address2 address = null;
    while (true) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          id = reader.nextString();
          continue;
        case 1:
          // idor is read with nextString, matching the non-null write in toJson.
          idor = reader.nextString();
          continue;
        case 2:
          name = reader.nextString();
          continue;
        case 3:
          phone = Adapters.NULLABLE_STRING.fromJson(reader, scope);
          continue;
        case 4:
          timezone = (AppointmentsQuery.Timezone2) Adapters.adapter(OffsetAdapter.INSTANCE).fromJson(reader, scope);
          continue;
        case 5:
          address = (AppointmentsQuery.Address2) Adapters.adapter(AddressAdapter2.INSTANCE).fromJson(reader, scope);
          continue;
        default:
      }
      break;
    }
    return new AppointmentsQuery.Location(id, idor, name, phone, timezone, address);
  }
}
